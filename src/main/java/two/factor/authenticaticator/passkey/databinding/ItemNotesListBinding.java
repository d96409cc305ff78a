/*
 * Binds the item_notes_list layout. Its root serves both as the binding root and as the public
 * llRoot field, while only two children are looked up by id. inflate builds the layout and hands
 * it to bind, which throws if either child is missing.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ItemNotesListBinding {
    /**
     * Not found by id: bind passes the root itself, so llRoot and getRoot_2 return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final AppCompatTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtNoteTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemNotesListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llRoot, @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtNoteTitle) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.txtDescription = txtDescription;
        this.txtNoteTitle = txtNoteTitle;
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    @NonNull
    public static ItemNotesListBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when both children exist.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // txt_description is checked first, then txt_note_title; if the first is missing, the
        // second is never looked up and the message names txt_description.
        int id = R.id.txt_description;
        AppCompatTextView txtDescription =
                ViewBindings.findChildViewById(rootView, id);
        if (txtDescription != null) {
            id = R.id.txt_note_title;
            AppCompatTextView txtNoteTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (txtNoteTitle != null) {
                // root is passed twice: once as the binding root and once as llRoot.
                return new ItemNotesListBinding(root, root, txtDescription, txtNoteTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemNotesListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotesListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root; addView below runs only on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_notes_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
