/*
 * Carries one guide step as four strings. Gson fills it from JSON, and each @SerializedName ties a
 * field to the JSON key of the same spelling. The images value stays a plain string and is never
 * parsed here.
 */
package two.factor.authenticaticator.passkey.util;

import com.google.gson.annotations.SerializedName;

public class ModelDataItem {
    @SerializedName("images")
    public String images;
    @SerializedName("step_title")
    public String step_title;
    @SerializedName("sub_title")
    public String sub_title;
    @SerializedName("title")
    public String title;

    /**
     * The argument order is title, step_title, sub_title, images, the reverse of the field
     * declarations. Swapping two arguments still compiles, because every argument is a String.
     */
    public ModelDataItem(String title, String step_title, String sub_title, String images) {
        this.title = title;
        this.step_title = step_title;
        this.sub_title = sub_title;
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public String getStep_title() {
        return step_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setStep_title(String step_title) {
        this.step_title = step_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The printed label is DataItemModel, not the class name, so log searches must look for
        // that text. Each field is quoted in single quotes, and a null field prints as the word
        // null.
        return "DataItemModel{title='" + this.title + "', step_title='" + this.step_title + "', sub_title='" + this.sub_title + "', images='" + this.images + '\'' + '}';
    }
}
