/*
 * Keeps typed references to four views of the fragment_notes_create_edit layout below a
 * ConstraintLayout root: two AppCompatEditText fields, an AppCompatTextView and a ScrollView.
 * inflate creates the view tree and passes the root to bind, and bind can also take a root made
 * elsewhere. bind returns a holder only when all four ids resolve; otherwise it throws with the
 * name of the first missing one.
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

public final class FragmentNotesCreateEditBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edtDescription;

    @NonNull
    public final AppCompatEditText edtNoteTitle;

    @NonNull
    public final AppCompatTextView relCreate;

    @NonNull
    public final ScrollView scrollView2;

    /**
     * Private, so every instance passes through bind's checks first.
     */
    private FragmentNotesCreateEditBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText edtDescription,
            @NonNull AppCompatEditText edtNoteTitle,
            @NonNull AppCompatTextView relCreate,
            @NonNull ScrollView scrollView2) {
        this.rootView = rootView;
        this.edtDescription = edtDescription;
        this.edtNoteTitle = edtNoteTitle;
        this.relCreate = relCreate;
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
    public static FragmentNotesCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root free for the caller to
        // add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotesCreateEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's own root rather than
        // parent, so bind always receives the tree it searches. The addView below then attaches
        // it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notes_create_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotesCreateEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order edt_description, edt_note_title, rel_create, scrollView2, and
        // id is set before each one. So the reported name is always the first that is absent; with
        // two absent views, only the earlier one appears in the message.
        missingId: {
            id = R.id.edt_description;
            AppCompatEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }

            id = R.id.edt_note_title;
            AppCompatEditText edtNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtNoteTitle == null) {
                break missingId;
            }

            id = R.id.rel_create;
            AppCompatTextView relCreate = ViewBindings.findChildViewById(rootView, id);
            if (relCreate == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            return new FragmentNotesCreateEditBinding((ConstraintLayout) rootView, edtDescription,
                    edtNoteTitle, relCreate, scrollView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
