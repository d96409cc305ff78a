/*
 * Wraps a Gson-decoded response with an integer success value and data held as a list of string
 * lists. Each inner list is one row of strings, which the code never interprets.
 */
package two.factor.authenticaticator.passkey.util;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelSocialList {
    @SerializedName("data")
    public ArrayList<ArrayList<String>> data;
    @SerializedName("success")
    public int success;

    public ModelSocialList(int success, ArrayList<ArrayList<String>> data) {
        this.success = success;
        this.data = data;
    }

    public ArrayList<ArrayList<String>> getData() {
        return this.data;
    }

    public int getSuccess() {
        return this.success;
    }

    public void setData(ArrayList<ArrayList<String>> data) {
        this.data = data;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Nested lists print in bracket form through ArrayList.toString, for example [[a, b],
        // [c]]. A null data prints as null.
        return "SocialListModel{success=" + this.success + ", data=" + this.data + '}';
    }
}
