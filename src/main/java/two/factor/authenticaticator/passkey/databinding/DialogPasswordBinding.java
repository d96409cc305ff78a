/*
 * Binds the dialog_password layout: a ScrollView root holding two password fields with their
 * TextInputLayout wrappers, a visibility-toggle checkbox, a progress bar, and hint and strength
 * text views. Both inflate overloads end in bind, and bind can also be called on an existing view.
 * bind fetches all eight children and only then builds the object, so every public field is
 * non-null once an instance exists. getRoot and getRoot_2 return the same ScrollView, the first
 * typed as View for generic callers.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import two.factor.authenticaticator.passkey.R;

public final class DialogPasswordBinding {
    private final ScrollView rootView;
    /**
     * Private, so instances come only from bind after all eight lookups have succeeded.
     */
    private DialogPasswordBinding(ScrollView rootView_, CheckBox checkToggleVisibility_, ProgressBar progressBar_, TextInputEditText textPassword_, TextInputEditText textPasswordConfirm_, TextInputLayout textPasswordConfirmWrapper_, TextView textPasswordHint_, TextView textPasswordStrength_, TextInputLayout textPasswordWrapper_) {
        super();
        this.rootView = rootView_;
        this.checkToggleVisibility = checkToggleVisibility_;
        this.progressBar = progressBar_;
        this.textPassword = textPassword_;
        this.textPasswordConfirm = textPasswordConfirm_;
        this.textPasswordConfirmWrapper = textPasswordConfirmWrapper_;
        this.textPasswordHint = textPasswordHint_;
        this.textPasswordStrength = textPasswordStrength_;
        this.textPasswordWrapper = textPasswordWrapper_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent and no attaching. With a null parent, LayoutInflater has nothing to
     * build layout params from, so layout params declared on the root in XML are not applied.
     */
    public static DialogPasswordBinding inflate(LayoutInflater inflater) {
        return DialogPasswordBinding.inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the view is added to parent, which must then be non-null. Otherwise,
     * parent only supplies layout params and may be null.
     */
    public static DialogPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.dialog_password, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogPasswordBinding.bind(inflate);
    }

    public static DialogPasswordBinding bind(View view) {
        // id is reassigned before each lookup, so when the chain stops it names the view that was
        // missing rather than the first one checked.
        int id = R.id.check_toggle_visibility;
        // Only descendants of view are searched. A ScrollView accepts a single direct child, so
        // these lookups reach into that child's subtree.
        CheckBox checkToggleVisibility = ViewBindings.findChildViewById(view, id);
        // Each nested check fails fast: the first null skips every later lookup and falls through
        // to the throw.
        if (checkToggleVisibility != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.text_password;
                TextInputEditText textPassword = ViewBindings.findChildViewById(view, id);
                if (textPassword != null) {
                    id = R.id.text_password_confirm;
                    TextInputEditText textPasswordConfirm = ViewBindings.findChildViewById(view, id);
                    if (textPasswordConfirm != null) {
                        id = R.id.text_password_confirm_wrapper;
                        TextInputLayout textPasswordConfirmWrapper = ViewBindings.findChildViewById(view, id);
                        if (textPasswordConfirmWrapper != null) {
                            id = R.id.text_password_hint;
                            TextView textPasswordHint = ViewBindings.findChildViewById(view, id);
                            if (textPasswordHint != null) {
                                id = R.id.text_password_strength;
                                TextView textPasswordStrength = ViewBindings.findChildViewById(view, id);
                                if (textPasswordStrength != null) {
                                    id = R.id.text_password_wrapper;
                                    TextInputLayout textPasswordWrapper = ViewBindings.findChildViewById(view, id);
                                    if (textPasswordWrapper != null) {
                                        // This cast throws ClassCastException if view is not a
                                        // ScrollView, even when every child was found.
                                        return new DialogPasswordBinding((ScrollView) view, checkToggleVisibility, progressBar, textPassword, textPasswordConfirm, textPasswordConfirmWrapper, textPasswordHint, textPasswordStrength, textPasswordWrapper);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if text_password_hint is absent, id was last set to R.id.text_password_hint, so
        // the message names that resource, and text_password_strength and text_password_wrapper
        // are never looked up.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    /**
     * These public final fields are set once in the constructor. The confirm field and its wrapper
     * are required like the rest, so a layout without them cannot be bound.
     */
    public final CheckBox checkToggleVisibility;
    public final ProgressBar progressBar;
    public final TextInputEditText textPassword;
    public final TextInputEditText textPasswordConfirm;
    public final TextInputLayout textPasswordConfirmWrapper;
    public final TextView textPasswordHint;
    public final TextView textPasswordStrength;
    public final TextInputLayout textPasswordWrapper;
}
