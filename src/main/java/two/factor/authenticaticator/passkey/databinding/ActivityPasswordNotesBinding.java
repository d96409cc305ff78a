/*
 * Binds the activity_password_notes layout, whose root is a RelativeLayout, to three required
 * child views: a FrameLayout container, an androidx Toolbar and a title text view. inflate builds
 * the layout and delegates to bind, which checks each ID in turn and only then calls the private
 * constructor. A missing view stops the lookups and raises NullPointerException naming that ID.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityPasswordNotesBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flCreateEditContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Only bind calls this constructor, so every argument has already been checked for null.
     */
    private ActivityPasswordNotesBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout flCreateEditContainer, @NonNull Toolbar toolbar,
        @NonNull AppCompatTextView txtTitle) {
      this.rootView = rootView;
      this.flCreateEditContainer = flCreateEditContainer;
      this.toolbar = toolbar;
      this.txtTitle = txtTitle;
    }

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordNotesBinding inflate (@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordNotesBinding inflate (@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_password_notes, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordNotesBinding bind (@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_create_edit_container;
            FrameLayout flCreateEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (flCreateEditContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The view found under this ID must be an androidx.appcompat Toolbar; a platform
            // Toolbar or any other class fails the unchecked cast with ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityPasswordNotesBinding((RelativeLayout) rootView, flCreateEditContainer,
                    toolbar, txtTitle);
        }
        // id still holds the ID whose lookup failed, because every break leaves it unchanged.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
