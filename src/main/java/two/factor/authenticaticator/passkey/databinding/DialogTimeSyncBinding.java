/*
 * Binds dialog_time_sync, exposing its LinearLayout root and a single checkbox. Inflating through
 * either overload ends in bind. bind throws NullPointerException unless check_warning_disable is
 * found among the root's descendants. getRoot and getRoot_2 return the same root.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogTimeSyncBinding {
    private final LinearLayout rootView;
    /**
     * Private, so only bind constructs instances, after the checkbox lookup succeeds.
     */
    private DialogTimeSyncBinding(LinearLayout rootView_, CheckBox checkWarningDisable_) {
        super();
        this.rootView = rootView_;
        this.checkWarningDisable = checkWarningDisable_;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the caller to place the returned
     * root.
     */
    public static DialogTimeSyncBinding inflate(LayoutInflater inflater) {
        return DialogTimeSyncBinding.inflate(inflater, null, false);
    }

    public static DialogTimeSyncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached so bind gets the layout root; with attachToParent true, parent must be non-null.
        View inflate = inflater.inflate(R.layout.dialog_time_sync, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogTimeSyncBinding.bind(inflate);
    }

    public static DialogTimeSyncBinding bind(View view) {
        int id = R.id.check_warning_disable;
        // The root itself is not searched, only its children and their subtrees.
        CheckBox checkWarningDisable = ViewBindings.findChildViewById(view, R.id.check_warning_disable);
        if (checkWarningDisable != null) {
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogTimeSyncBinding((LinearLayout) view, checkWarningDisable);
        }
        // The checkbox is the only view looked up, so this message always names
        // check_warning_disable.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    public final CheckBox checkWarningDisable;
}
