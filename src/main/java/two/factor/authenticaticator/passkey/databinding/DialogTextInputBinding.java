/*
 * Binds dialog_text_input, a LinearLayout root with a TextInputLayout and a TextInputEditText.
 * Callers get an instance from either inflate overload or by passing an existing view to bind.
 * bind requires both views to be found below the root before it constructs the binding.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import two.factor.authenticaticator.passkey.R;

public final class DialogTextInputBinding {
    private final LinearLayout rootView;
    /**
     * Private, so bind is its only caller.
     */
    private DialogTextInputBinding(LinearLayout rootView_, TextInputEditText textInput_, TextInputLayout textInputLayout_) {
        super();
        this.rootView = rootView_;
        this.textInput = textInput_;
        this.textInputLayout = textInputLayout_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the caller places the returned root.
     */
    public static DialogTextInputBinding inflate(LayoutInflater inflater) {
        return DialogTextInputBinding.inflate(inflater, null, false);
    }

    public static DialogTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflate so the layout root comes back; attachToParent needs a non-null parent.
        View inflate = inflater.inflate(R.layout.dialog_text_input, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogTextInputBinding.bind(inflate);
    }

    public static DialogTextInputBinding bind(View view) {
        int id = R.id.text_input;
        // The edit text is looked up first, so if both views are missing the error names
        // text_input.
        TextInputEditText textInput = ViewBindings.findChildViewById(view, R.id.text_input);
        if (textInput != null) {
            id = R.id.text_input_layout;
            // Found by its own id, separately from textInput; the lookups do not check that one is
            // nested in the other.
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.text_input_layout);
            if (textInputLayout != null) {
                // A root that is not a LinearLayout fails here with ClassCastException.
                return new DialogTextInputBinding((LinearLayout) view, textInput, textInputLayout);
            }
        }
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    /**
     * Both the edit text and its wrapper are exposed, so callers can reach the text on one and
     * decoration such as an error message on the other.
     */
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;
}
