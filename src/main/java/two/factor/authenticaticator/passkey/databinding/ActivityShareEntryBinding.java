/*
 * Binds the share-entry screen's layout to typed view references. inflate loads the layout
 * resource and passes its root to bind, which looks up eleven child views by id and hands them to
 * the private constructor. A binding exists only when every listed view was found, so callers can
 * use each public field without null checks. If any lookup fails, bind throws with the resource
 * name of the first missing id instead of returning a partial object.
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

public final class ActivityShareEntryBinding {
    /**
     * Root of the inflated layout, kept private and reached only through getRoot or getRoot_2;
     * bind casts it to ConstraintLayout, so a layout with another root type fails there with a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnBack;
    public final AppCompatTextView btnCopyClipboard;
    public final AppCompatTextView btnNext;
    public final AppCompatTextView btnPrevious;
    public final ConstraintLayout constant;
    public final AppCompatImageView ivQrCode;
    public final AppCompatTextView tvAccountName;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvEntriesCount;
    public final AppCompatTextView tvIssuer;
    public final AppCompatTextView tvTransfer;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the fields are final, so the references never change after this.
     */
    private ActivityShareEntryBinding(ConstraintLayout rootView, AppCompatImageView btnBack, AppCompatTextView btnCopyClipboard, AppCompatTextView btnNext, AppCompatTextView btnPrevious, ConstraintLayout constant, AppCompatImageView ivQrCode, AppCompatTextView tvAccountName, AppCompatTextView tvDescription, AppCompatTextView tvEntriesCount, AppCompatTextView tvIssuer, AppCompatTextView tvTransfer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCopyClipboard = btnCopyClipboard;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.constant = constant;
        this.ivQrCode = ivQrCode;
        this.tvAccountName = tvAccountName;
        this.tvDescription = tvDescription;
        this.tvEntriesCount = tvEntriesCount;
        this.tvIssuer = tvIssuer;
        this.tvTransfer = tvTransfer;
    }

    /**
     * Returns the root typed as plain View by delegating to getRoot_2, which gives callers the
     * ConstraintLayout type instead.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * and the caller must place it, e.g. through setContentView.
     */
    public static ActivityShareEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or the addView call below
     * throws.
     */
    public static ActivityShareEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand lets the inflater use parent for layout params
        // while the returned root stays the layout's own view rather than the parent.
        View root = inflater.inflate(R.layout.activity_share_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShareEntryBinding bind(View rootView) {
        // Holds the id being tried; a failed lookup breaks out with it still set, so the message
        // below names exactly that view.
        int id;
        // Lookups run in field order and stop at the first null, so when several views are
        // missing, e.g. btnBack and tvTransfer, only btnBack is reported.
        missingId:
        {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCopyClipboard;
            AppCompatTextView btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyClipboard == null) {
                break missingId;
            }

            id = R.id.btnNext;
            AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            AppCompatTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.constant;
            ConstraintLayout constant = ViewBindings.findChildViewById(rootView, id);
            if (constant == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.tvAccountName;
            AppCompatTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvEntriesCount;
            AppCompatTextView tvEntriesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEntriesCount == null) {
                break missingId;
            }

            id = R.id.tvIssuer;
            AppCompatTextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
            if (tvIssuer == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            AppCompatTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvTransfer == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views.
            return new ActivityShareEntryBinding((ConstraintLayout) rootView, btnBack, btnCopyClipboard,
                    btnNext, btnPrevious, constant, ivQrCode, tvAccountName, tvDescription, tvEntriesCount,
                    tvIssuer, tvTransfer);
        }
        // Turns the numeric id into its package:type/entry resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here as a NullPointerException means a layout that no longer matches this class
        // breaks at bind time instead of later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
