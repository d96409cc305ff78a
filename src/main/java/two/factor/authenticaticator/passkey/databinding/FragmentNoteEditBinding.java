/*
 * Gives typed, final access to four views in the fragment_note_edit layout under a
 * ConstraintLayout root: a text view, two edit texts and a ScrollView. Both inflate overloads end
 * in bind, which searches for each id in a fixed order and builds the holder only when all four
 * are present. A missing view raises an exception that names it.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentNoteEditBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnEditNote;

    @NonNull
    public final AppCompatEditText edtNoteDescription;

    @NonNull
    public final AppCompatEditText edtNoteTitle;

    @NonNull
    public final ScrollView scrollView2;

    /**
     * Reachable only from bind, which ensures every argument is non-null before calling it.
     */
    private FragmentNoteEditBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnEditNote,
            @NonNull AppCompatEditText edtNoteDescription,
            @NonNull AppCompatEditText edtNoteTitle,
            @NonNull ScrollView scrollView2) {
        this.rootView = rootView;
        this.btnEditNote = btnEditNote;
        this.edtNoteDescription = edtNoteDescription;
        this.edtNoteTitle = edtNoteTitle;
        this.scrollView2 = scrollView2;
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
    public static FragmentNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoteEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout parameters. Attaching is done separately below
        // and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_note_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoteEditBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById returns whatever type the assignment expects. So if a view is found
        // under an id but is of another class, it fails with ClassCastException rather than
        // breaking out to the missing-view message.
        missingId: {
            id = R.id.btn_edit_note;
            AppCompatTextView btnEditNote = ViewBindings.findChildViewById(rootView, id);
            if (btnEditNote == null) {
                break missingId;
            }

            id = R.id.edt_note_description;
            AppCompatEditText edtNoteDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtNoteDescription == null) {
                break missingId;
            }

            id = R.id.edt_note_title;
            AppCompatEditText edtNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtNoteTitle == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            return new FragmentNoteEditBinding((ConstraintLayout) rootView, btnEditNote,
                    edtNoteDescription, edtNoteTitle, scrollView2);
        }
        // Reached only through a break, with id still set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
