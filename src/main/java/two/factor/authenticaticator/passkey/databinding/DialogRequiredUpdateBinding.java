/*
 * Binds dialog_required_update, a ConstraintLayout root holding cancel and update text buttons, an
 * image, and title and description texts. Either inflate overload hands the new view to bind. bind
 * looks up the five children one after another and constructs the binding only when all are
 * present. The fields are public and final, and getRoot and getRoot_2 both return the
 * ConstraintLayout.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class DialogRequiredUpdateBinding {
    private final ConstraintLayout rootView;
    /**
     * Private, so every instance comes from bind with all five views present.
     */
    private DialogRequiredUpdateBinding(ConstraintLayout rootView_, AppCompatTextView btnRequiredCancel_, AppCompatTextView btnRequiredUpdate_, AppCompatImageView imgPlayStore_, AppCompatTextView txtUpdateTitle_, AppCompatTextView txtUpdateTitleDesc_) {
        super();
        this.rootView = rootView_;
        this.btnRequiredCancel = btnRequiredCancel_;
        this.btnRequiredUpdate = btnRequiredUpdate_;
        this.imgPlayStore = imgPlayStore_;
        this.txtUpdateTitle = txtUpdateTitle_;
        this.txtUpdateTitleDesc = txtUpdateTitleDesc_;

    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Inflates without a parent; the root comes back detached for the caller to place, for example
     * in a dialog.
     */
    public static DialogRequiredUpdateBinding inflate(LayoutInflater inflater) {
        return DialogRequiredUpdateBinding.inflate(inflater, null, false);
    }

    public static DialogRequiredUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view stays the root. If attachToParent, it is
        // added to parent afterwards, which then must not be null.
        View inflate = inflater.inflate(R.layout.dialog_required_update, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return DialogRequiredUpdateBinding.bind(inflate);
    }

    public static DialogRequiredUpdateBinding bind(View view) {
        // Lookups run in the order cancel, update, image, title, description. id tracks the
        // current step so the error names the first missing view.
        int id = R.id.btnRequiredCancel;
        AppCompatTextView btnRequiredCancel = ViewBindings.findChildViewById(view, R.id.btnRequiredCancel);
        // A null at any step skips the remaining lookups and drops to the throw.
        if (btnRequiredCancel != null) {
            id = R.id.btnRequiredUpdate;
            AppCompatTextView btnRequiredUpdate = ViewBindings.findChildViewById(view, R.id.btnRequiredUpdate);
            if (btnRequiredUpdate != null) {
                id = R.id.imgPlayStore;
                AppCompatImageView imgPlayStore = ViewBindings.findChildViewById(view, R.id.imgPlayStore);
                if (imgPlayStore != null) {
                    id = R.id.txtUpdateTitle;
                    AppCompatTextView txtUpdateTitle = ViewBindings.findChildViewById(view, R.id.txtUpdateTitle);
                    if (txtUpdateTitle != null) {
                        id = R.id.txtUpdateTitleDesc;
                        AppCompatTextView txtUpdateTitleDesc = ViewBindings.findChildViewById(view, R.id.txtUpdateTitleDesc);
                        if (txtUpdateTitleDesc != null) {
                            // The cast requires a ConstraintLayout root; otherwise a
                            // ClassCastException is raised instead of the NullPointerException
                            // below.
                            return new DialogRequiredUpdateBinding((ConstraintLayout) view, btnRequiredCancel, btnRequiredUpdate, imgPlayStore, txtUpdateTitle, txtUpdateTitleDesc);
                        }
                    }
                }
            }
        }
        // Example: if txtUpdateTitle is absent, id was last set to R.id.txtUpdateTitle, so that
        // name is reported and txtUpdateTitleDesc is never checked.
        throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(id)));
    }
    public final AppCompatTextView btnRequiredCancel;
    public final AppCompatTextView btnRequiredUpdate;
    public final AppCompatImageView imgPlayStore;
    public final AppCompatTextView txtUpdateTitle;
    public final AppCompatTextView txtUpdateTitleDesc;
}
