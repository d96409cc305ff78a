/*
 * Holds typed references to three child views of the activity_create_edit layout plus its
 * RelativeLayout root. The inflate methods create the view tree and pass it to bind. bind finds
 * the children by id and builds the holder only if every one is present; otherwise it throws and
 * names the id it could not find.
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
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityCreateEditBinding {
    @NonNull
    public final FrameLayout flCreateEditContainer;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView txtTitle;

    private ActivityCreateEditBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCreateEditContainer, @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.flCreateEditContainer = flCreateEditContainer;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * Lookups run container, toolbar, title. The first one that returns null stops the chain, and
     * id still holds that view's id for the message. The root passed in must be a RelativeLayout
     * or the final cast fails.
     */
    public static ActivityCreateEditBinding bind(@NonNull View rootView) {
        int id = R.id.fl_create_edit_container;
        FrameLayout flCreateEditContainer = ViewBindings.findChildViewById(rootView, id);
        if (flCreateEditContainer != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.txt_title;
                AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                if (txtTitle != null) {
                    return new ActivityCreateEditBinding((RelativeLayout) rootView, flCreateEditContainer, toolbar, txtTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityCreateEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCreateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true the view is added
        // to parent by hand, so parent must then be non-null, and bind runs on the view whether or
        // not it was attached.
        View view = inflater.inflate(R.layout.activity_create_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View for callers that need only the
        // base type.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
