/*
 * Binds the reset confirmation bottom sheet's layout to six typed child views: a title, message,
 * drag handle, plain view and positive and negative text buttons. inflate loads the layout and
 * calls bind, which finds each child by id in order and constructs the binding only when all six
 * are present. A missing view ends bind with an exception naming its resource id, so a returned
 * binding never holds a null field.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class BottomSheetResetBinding {
    /**
     * Private root, reached through getRoot or getRoot_2; bind casts it to ConstraintLayout, so
     * the layout's root must be one.
     */
    private final ConstraintLayout rootView;
    public final TextView dialogTitle;
    public final View dragHandle;
    public final TextView message;
    /**
     * Both buttons are typed AppCompatTextView; bind's lookups use the same types, so a layout
     * change to another widget type fails with ClassCastException at bind time.
     */
    public final AppCompatTextView negativeButton;
    public final AppCompatTextView positiveButton;
    public final View view;

    /**
     * Private so construction only follows bind's null checks; the final fields are set once here.
     */
    private BottomSheetResetBinding(ConstraintLayout rootView, TextView dialogTitle, View dragHandle,
                                    TextView message, AppCompatTextView negativeButton, AppCompatTextView positiveButton,
                                    View view) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.dragHandle = dragHandle;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.view = view;
    }

    /**
     * Delegates to getRoot_2 and widens the result to View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params until the caller adds
     * it somewhere.
     */
    public static BottomSheetResetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it.
     */
    public static BottomSheetResetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating with false keeps the returned binding rooted at the
        // inflated layout instead of at the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetResetBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it still identifies the view that was not
        // found.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code; e.g. if
        // message is missing, negative_button, positive_button and view are never looked up.
        missingId:
        {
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

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.negative_button;
            AppCompatTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            AppCompatTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views.
            return new BottomSheetResetBinding((ConstraintLayout) rootView, dialogTitle, dragHandle,
                    message, negativeButton, positiveButton, view);
        }
        // getResourceName turns the id into a package:type/entry string so the error names the
        // missing element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
