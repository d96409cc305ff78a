/*
 * Binds the bottom-sheet dialog layout to four typed child views. inflate loads the layout and
 * calls bind, which finds the list, title, drag handle and a plain view by id and builds the
 * binding only if all four exist. Otherwise it throws naming the first missing id.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class BottomSheetDialogBinding {
    /**
     * Private root, cast to ConstraintLayout in bind, so another root type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ListView dialogList;
    public final TextView dialogTitle;
    /**
     * Typed as plain View, so only View methods are available through this field.
     */
    public final View dragHandle;
    public final View view;

    private BottomSheetDialogBinding(ConstraintLayout rootView, ListView dialogList, TextView dialogTitle, View dragHandle, View view) {
        this.rootView = rootView;
        this.dialogList = dialogList;
        this.dialogTitle = dialogTitle;
        this.dragHandle = dragHandle;
        this.view = view;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    public static BottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since addView is called on it directly.
     */
    public static BottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps the inflated root, not the
        // parent, as the binding's root.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetDialogBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null; the break leaves id holding that view's id for the error
        // below.
        missingId:
        {
            id = R.id.dialog_list;
            ListView dialogList = ViewBindings.findChildViewById(rootView, id);
            if (dialogList == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            View dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new BottomSheetDialogBinding((ConstraintLayout) rootView, dialogList, dialogTitle, dragHandle, view);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
