/*
 * Wraps a Gson-decoded guide response: an integer under the success key and the list of
 * ModelDataItem steps under the data key. Nothing checks success before data is used.
 */
package two.factor.authenticaticator.passkey.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelRootGuide {
    @SerializedName("data")
    public ArrayList<ModelDataItem> data;
    @SerializedName("success")
    public int success;

    public ModelRootGuide(int success, ArrayList<ModelDataItem> data) {
        this.success = success;
        this.data = data;
    }

    public ArrayList<ModelDataItem> getData() {
        return this.data;
    }

    public int getSuccess() {
        return this.success;
    }

    public void setData(ArrayList<ModelDataItem> data) {
        this.data = data;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Printing data uses the list's own toString, which calls ModelDataItem.toString on each
        // step. A null list prints as null.
        return "RootGuideModel{success=" + this.success + ", data=" + this.data + '}';
    }
}
