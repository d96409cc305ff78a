/*
 * Binds the discard-changes dialog layout, rooted in a ConstraintLayout, to typed fields for its
 * title, message, discard and save texts and a drag handle view. inflate creates the view tree and
 * always finishes in bind, which checks five child ids in a fixed order. bind throws
 * NullPointerException naming the first missing id, so a holder is built only if every lookup
 * succeeds.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogDiscardChangesBinding {
    public final AppCompatTextView dialogMessage;
    public final AppCompatTextView dialogTitle;
    public final AppCompatTextView discardButton;
    /**
     * Typed as plain View, so any view class carrying R.id.drag_handle satisfies bind.
     */
    public final View dragHandle;
    private final ConstraintLayout rootView;
    public final AppCompatTextView saveButton;

    private DialogDiscardChangesBinding(ConstraintLayout rootView, AppCompatTextView dialogMessage, AppCompatTextView dialogTitle, AppCompatTextView discardButton, View dragHandle, AppCompatTextView saveButton) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.discardButton = discardButton;
        this.dragHandle = dragHandle;
        this.saveButton = saveButton;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static DialogDiscardChangesBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the caller must attach the root.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated detached and added to viewGroup only if attachToParent. A null viewGroup
     * with attachToParent true throws on addView.
     */
    public static DialogDiscardChangesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_discard_changes, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogDiscardChangesBinding bind(View view) {
        // The lookup order is dialogMessage, dialogTitle, discardButton, drag_handle, saveButton,
        // and id tracks the current one; if both the title and the save button are absent, only
        // R.id.dialogTitle is reported.
        int id = R.id.dialogMessage;
        AppCompatTextView dialogMessage = ViewBindings.findChildViewById(view, R.id.dialogMessage);
        if (dialogMessage != null) {
            id = R.id.dialogTitle;
            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(view, R.id.dialogTitle);
            if (dialogTitle != null) {
                id = R.id.discardButton;
                AppCompatTextView discardButton = ViewBindings.findChildViewById(view, R.id.discardButton);
                if (discardButton != null) {
                    id = R.id.drag_handle;
                    // Fetched as a plain View with no narrower type, unlike the text lookups.
                    View dragHandle = ViewBindings.findChildViewById(view, R.id.drag_handle);
                    if (dragHandle != null) {
                        id = R.id.saveButton;
                        AppCompatTextView saveButton = ViewBindings.findChildViewById(view, R.id.saveButton);
                        if (saveButton != null) {
                            // The arguments follow the constructor order, with the drag
                            // handle view in fifth position.
                            return new DialogDiscardChangesBinding((ConstraintLayout) view, dialogMessage, dialogTitle, discardButton, dragHandle, saveButton);
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup, and the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
