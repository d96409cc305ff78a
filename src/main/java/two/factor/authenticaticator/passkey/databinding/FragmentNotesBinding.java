/*
 * Exposes five views of the fragment_notes layout, whose root is a ConstraintLayout, as public
 * final fields: two image views, a RelativeLayout, a RecyclerView and a text view. The holder is
 * made either through inflate, which inflates the layout and passes its root on to bind, or by
 * calling bind on a root obtained some other way. bind checks the ids in a fixed order and stops
 * at the first one it cannot find.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentNotesBinding {
    /**
     * getRoot and getRootLayout both return this instance; only the declared return type differs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final AppCompatImageView imgAddNote;

    @NonNull
    public final RelativeLayout relNoPasswords;

    @NonNull
    public final RecyclerView rvNoteList;

    @NonNull
    public final AppCompatTextView textView5;

    /**
     * Private, and called only at the end of bind once all five lookups have returned views.
     */
    private FragmentNotesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView2,
            @NonNull AppCompatImageView imgAddNote,
            @NonNull RelativeLayout relNoPasswords,
            @NonNull RecyclerView rvNoteList,
            @NonNull AppCompatTextView textView5) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imgAddNote = imgAddNote;
        this.relNoPasswords = relNoPasswords;
        this.rvNoteList = rvNoteList;
        this.textView5 = textView5;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever the argument says. Parent only supplies layout parameters
        // here, and the explicit addView below does any attaching, so parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.fragment_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces a chain of nested ifs: any null lookup breaks out with id still
        // set. For example, a missing rel_no_passwords ends the search before rv_note_list and
        // textView5.
        missingId: {
            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.img_add_note;
            AppCompatImageView imgAddNote = ViewBindings.findChildViewById(rootView, id);
            if (imgAddNote == null) {
                break missingId;
            }

            id = R.id.rel_no_passwords;
            RelativeLayout relNoPasswords = ViewBindings.findChildViewById(rootView, id);
            if (relNoPasswords == null) {
                break missingId;
            }

            id = R.id.rv_note_list;
            RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
            if (rvNoteList == null) {
                break missingId;
            }

            id = R.id.textView5;
            AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root, and it runs only after every child has
            // been found.
            return new FragmentNotesBinding((ConstraintLayout) rootView, imageView2, imgAddNote,
                    relNoPasswords, rvNoteList, textView5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
