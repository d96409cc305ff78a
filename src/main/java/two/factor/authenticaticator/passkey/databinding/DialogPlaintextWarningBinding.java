/*
 * Binds the dialog_plaintext_warning layout, exposing its LinearLayout root and a single checkbox.
 * The inflate overloads produce a detached or attached view and pass it to bind. bind requires the
 * checkbox to exist before it constructs the binding. getRoot and getRoot_2 both return that same
 * root.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogPlaintextWarningBinding {
    private final LinearLayout rootView;
    private DialogPlaintextWarningBinding(LinearLayout rootView_, CheckBox checkboxPlaintextWarning_) {
        super();
        this.rootView = rootView_;
        this.checkboxPlaintextWarning = checkboxPlaintextWarning_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * No parent is given, so the view comes back unattached and the caller decides where it goes,
     * for example as a dialog's content view.
     */
    public static DialogPlaintextWarningBinding inflate(LayoutInflater inflater) {
        return DialogPlaintextWarningBinding.inflate(inflater, null, false);
    }

    public static DialogPlaintextWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so inflate returns the layout root; if attachToParent, parent must be
        // non-null.
        View inflate = inflater.inflate(R.layout.dialog_plaintext_warning, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogPlaintextWarningBinding.bind(inflate);
    }

    public static DialogPlaintextWarningBinding bind(View view) {
        int id = R.id.checkbox_plaintext_warning;
        // The lookup skips the root itself and checks only its descendants.
        CheckBox checkboxPlaintextWarning = ViewBindings.findChildViewById(view, R.id.checkbox_plaintext_warning);
        if (checkboxPlaintextWarning != null) {
            // The root must be a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new DialogPlaintextWarningBinding((LinearLayout) view, checkboxPlaintextWarning);
        }
        // The checkbox is the only view looked up, so this message always names
        // checkbox_plaintext_warning.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    public final CheckBox checkboxPlaintextWarning;
}
