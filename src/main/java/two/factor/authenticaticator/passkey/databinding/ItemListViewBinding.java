/*
 * Binds the item_list_view layout: inflate builds it, and bind finds three children by id before
 * wrapping them with the ConstraintLayout root. If any child is absent, bind throws and no binding
 * is created.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ItemListViewBinding {
    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatImageView ivUnSelect;

    @NonNull
    public final AppCompatTextView txtDesc;

    /**
     * The inflated root itself; the three public fields are its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemListViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivUnSelect, @NonNull AppCompatTextView txtDesc) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.ivUnSelect = ivUnSelect;
        this.txtDesc = txtDesc;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Looks up ivSelect, then ivUnSelect, then txt_desc, updating id before each lookup. Example:
     * with ivSelect present and ivUnSelect missing, the chain stops at the second step, txt_desc
     * is never checked, and the message names ivUnSelect.
     */
    @NonNull
    public static ItemListViewBinding bind(@NonNull View rootView) {
        int id = R.id.ivSelect;
        AppCompatImageView ivSelect =
                ViewBindings.findChildViewById(rootView, id);
        if (ivSelect != null) {
            id = R.id.ivUnSelect;
            AppCompatImageView ivUnSelect =
                    ViewBindings.findChildViewById(rootView, id);
            if (ivUnSelect != null) {
                id = R.id.txt_desc;
                AppCompatTextView txtDesc =
                        ViewBindings.findChildViewById(rootView, id);
                if (txtDesc != null) {
                    // The cast comes after the lookups, so a non-ConstraintLayout root fails here
                    // and not earlier.
                    return new ItemListViewBinding((ConstraintLayout) rootView, ivSelect, ivUnSelect, txtDesc);
                }
            }
        }
        // id still holds the lookup that returned null, and getResourceName turns it into a name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemListViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false to the inflater so the item root is returned; attaching, if requested, is
        // done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
