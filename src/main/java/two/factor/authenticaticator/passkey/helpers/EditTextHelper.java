/*
 * Reads EditText contents into char arrays rather than Strings and compares two fields by value.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.text.Editable;
import android.widget.EditText;

import java.util.Arrays;

public class EditTextHelper {
    private EditTextHelper() { }

    public static char[] getEditTextChars(EditText editText) {
        Editable editable = editText.getText();
        char[] text = new char[editable.length()];
        // Copies every character from index 0 to the end, so the array length equals the text
        // length.
        editable.getChars(0, editable.length(), text, 0);
        return text;
    }

    public static boolean areEditTextsEqual(EditText editTextA, EditText editTextB) {
        char[] a = getEditTextChars(editTextA);
        char[] b = getEditTextChars(editTextB);
        // Two empty fields count as unequal, so an empty entry never matches its confirmation.
        return a.length != 0 && Arrays.equals(a, b);
    }
}
