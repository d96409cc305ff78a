/*
 * Binds the add-entry dialog layout, whose root is a ConstraintLayout, to typed fields for its
 * text, a container, three option layouts, a shape image and a plain view. inflate creates the
 * tree and always passes it to bind, which resolves seven child ids in a fixed order. bind throws
 * NullPointerException naming the first missing id, and returns a holder only if all seven are
 * found.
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

public final class DialogAddEntryBinding {
    public final AppCompatTextView addNewEntry;
    public final ConstraintLayout constant;
    public final ConstraintLayout fabEnter;
    public final ConstraintLayout fabScan;
    public final ConstraintLayout fabScanImage;
    private final ConstraintLayout rootView;
    public final AppCompatImageView shape;
    /**
     * This is the child with id R.id.view, not the root; the root is reached through getRoot or
     * getRootView.
     */
    public final View view;

    private DialogAddEntryBinding(ConstraintLayout rootView, AppCompatTextView addNewEntry, ConstraintLayout constant, ConstraintLayout fabEnter, ConstraintLayout fabScan, ConstraintLayout fabScanImage, AppCompatImageView shape, View view) {
        this.rootView = rootView;
        this.addNewEntry = addNewEntry;
        this.constant = constant;
        this.fabEnter = fabEnter;
        this.fabScan = fabScan;
        this.fabScanImage = fabScanImage;
        this.shape = shape;
        this.view = view;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static DialogAddEntryBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and without attaching, leaving the root detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated without attaching, then added to viewGroup if attachToParent. Passing
     * attachToParent true with a null viewGroup throws NullPointerException.
     */
    public static DialogAddEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_entry, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogAddEntryBinding bind(View view) {
        // The running id lets the throw below name the exact view that was absent; if fab_scan is
        // missing, the lookups before it succeeded and id is R.id.fab_scan at the throw.
        int id = R.id.add_new_entry;
        AppCompatTextView addNewEntry = ViewBindings.findChildViewById(view, R.id.add_new_entry);
        if (addNewEntry != null) {
            id = R.id.constant;
            ConstraintLayout constant = ViewBindings.findChildViewById(view, R.id.constant);
            if (constant != null) {
                id = R.id.fab_enter;
                ConstraintLayout fabEnter = ViewBindings.findChildViewById(view, R.id.fab_enter);
                if (fabEnter != null) {
                    id = R.id.fab_scan;
                    ConstraintLayout fabScan = ViewBindings.findChildViewById(view, R.id.fab_scan);
                    if (fabScan != null) {
                        id = R.id.fab_scan_image;
                        ConstraintLayout fabScanImage = ViewBindings.findChildViewById(view, R.id.fab_scan_image);
                        if (fabScanImage != null) {
                            id = R.id.shape;
                            AppCompatImageView shape = ViewBindings.findChildViewById(view, R.id.shape);
                            if (shape != null) {
                                id = R.id.view;
                                // The local is named divider because the parameter view is the
                                // root; the found child is stored in the field named view.
                                View divider = ViewBindings.findChildViewById(view, R.id.view);
                                if (divider != null) {
                                    // The root is cast to ConstraintLayout, so binding a view tree
                                    // with another root type throws ClassCastException.
                                    return new DialogAddEntryBinding((ConstraintLayout) view, addNewEntry, constant, fabEnter, fabScan, fabScanImage, shape, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a null lookup; the resource name gives the full id name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
