/*
 * Binds the fragment_note_details layout, a ScrollView root with two AppCompatTextView children
 * and one further view, to final fields. inflate produces the root and forwards it to bind, and
 * bind can also be called on a root made elsewhere. bind builds the holder only when all three ids
 * resolve.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class FragmentNoteDetailsBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView txtDescription;

    @NonNull
    public final AppCompatTextView txtNoteTitle;

    @NonNull
    public final View view;

    private FragmentNoteDetailsBinding(
            @NonNull ScrollView rootView,
            @NonNull AppCompatTextView txtDescription,
            @NonNull AppCompatTextView txtNoteTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.txtDescription = txtDescription;
        this.txtNoteTitle = txtNoteTitle;
        this.view = view;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ScrollView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoteDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with parent supplying layout parameters but is not attached to
        // it. When attachToParent is true, the next line attaches it, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_note_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoteDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it holds the id that was not found.
        // If txt_note_title is missing, view is never searched.
        missingId: {
            id = R.id.txt_description;
            AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_note_title;
            AppCompatTextView txtNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNoteTitle == null) {
                break missingId;
            }

            id = R.id.view;
            // The field is typed View, so any view type carrying this id is
            // accepted.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView. Any other root type throws
            // ClassCastException here, after all three lookups have succeeded.
            return new FragmentNoteDetailsBinding((ScrollView) rootView, txtDescription, txtNoteTitle,
                    view);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
