/*
 * Wraps the single-checkbox dialog layout: a LinearLayout root holding one CheckBox found by id.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogCheckboxBinding {
    public final CheckBox checkbox;
    private final LinearLayout rootView;

    private DialogCheckboxBinding(LinearLayout rootView, CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static DialogCheckboxBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, the inflated view is added to viewGroup by hand; inflate itself
     * never attaches it.
     */
    public static DialogCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_checkbox, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogCheckboxBinding bind(View view) {
        // id is set only to feed the exception message if the lookup fails.
        int id = R.id.checkbox;
        // findChildViewById looks among the root's children, so the checkbox cannot be the root
        // itself.
        CheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkBox != null) {
            // A root that is not a LinearLayout throws ClassCastException here.
            return new DialogCheckboxBinding((LinearLayout) view, checkBox);
        }
        // Reached only when no child has R.id.checkbox; the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
