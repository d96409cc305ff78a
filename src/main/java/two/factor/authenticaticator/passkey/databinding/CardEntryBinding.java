/*
 * Binds the card layout for one entry in a list to thirteen typed child views, including a custom
 * TotpProgressBar and two CircleImageView widgets. inflate loads the layout with an optional
 * parent and passes the root to bind; bind finds each child by id in a fixed order and calls the
 * private constructor only when all were found. On the first missing id it throws with that id's
 * resource name. The root itself is kept as a MaterialCardView and returned by getRoot and
 * getRoot_2.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;


import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.adapter.TotpProgressBar;

public final class CardEntryBinding {
    /**
     * Private root; bind casts the given view to MaterialCardView, so a layout with another root
     * type throws ClassCastException there.
     */
    private final MaterialCardView rootView;
    public final ImageView buttonRefresh;
    public final RelativeLayout description;
    public final ImageView dragHandle;
    /**
     * Typed as plain View, so only View methods are available on it through this field.
     */
    public final View favoriteIndicator;
    public final CircleImageView ivSelected;
    public final CircleImageView ivTextDrawable;
    public final TextView profileAccountName;
    public final TextView profileCode;
    public final TextView profileCopied;
    public final TextView profileIssuer;
    /**
     * Typed with the app's own TotpProgressBar; bind's lookup assigns to that type, so the view
     * with this id must be that class or bind throws ClassCastException.
     */
    public final TotpProgressBar progressBar;
    public final RelativeLayout relativeLayout;
    public final LinearLayout rlCardEntry;

    /**
     * Private so instances come only from bind, after each of the thirteen views was checked for
     * null; the fields are final and never reassigned.
     */
    private CardEntryBinding(MaterialCardView rootView, ImageView buttonRefresh, RelativeLayout description, ImageView dragHandle, View favoriteIndicator, CircleImageView ivSelected, CircleImageView ivTextDrawable, TextView profileAccountName, TextView profileCode, TextView profileCopied, TextView profileIssuer, TotpProgressBar progressBar, RelativeLayout relativeLayout, LinearLayout rlCardEntry) {
        this.rootView = rootView;
        this.buttonRefresh = buttonRefresh;
        this.description = description;
        this.dragHandle = dragHandle;
        this.favoriteIndicator = favoriteIndicator;
        this.ivSelected = ivSelected;
        this.ivTextDrawable = ivTextDrawable;
        this.profileAccountName = profileAccountName;
        this.profileCode = profileCode;
        this.profileCopied = profileCopied;
        this.profileIssuer = profileIssuer;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.rlCardEntry = rlCardEntry;
    }

    /**
     * Returns the card as plain View by delegating to getRoot_2.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public MaterialCardView getRoot_2() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching; when inflating rows for a list, the overload taking a
     * parent gives the card that container's layout params.
     */
    public static CardEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static CardEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; attaching is done separately so the
        // returned binding stays rooted at the card rather than at the parent.
        View root = inflater.inflate(R.layout.card_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardEntryBinding bind(View rootView) {
        // Holds the id of the current lookup; after a break it still names the view that was not
        // found.
        int id;
        // Lookups run in field order and stop at the first null; e.g. with both buttonRefresh and
        // rlCardEntry missing, only buttonRefresh is reported.
        missingId:
        {
            id = R.id.buttonRefresh;
            ImageView buttonRefresh = ViewBindings.findChildViewById(rootView, id);
            if (buttonRefresh == null) {
                break missingId;
            }

            id = R.id.description;
            RelativeLayout description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.drag_handle;
            ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.favorite_indicator;
            View favoriteIndicator = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIndicator == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            // The assignment casts the result to CircleImageView; a different widget under this id
            // throws ClassCastException instead of yielding null.
            CircleImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ivTextDrawable;
            CircleImageView ivTextDrawable = ViewBindings.findChildViewById(rootView, id);
            if (ivTextDrawable == null) {
                break missingId;
            }

            id = R.id.profile_account_name;
            TextView profileAccountName = ViewBindings.findChildViewById(rootView, id);
            if (profileAccountName == null) {
                break missingId;
            }

            id = R.id.profile_code;
            TextView profileCode = ViewBindings.findChildViewById(rootView, id);
            if (profileCode == null) {
                break missingId;
            }

            id = R.id.profile_copied;
            TextView profileCopied = ViewBindings.findChildViewById(rootView, id);
            if (profileCopied == null) {
                break missingId;
            }

            id = R.id.profile_issuer;
            TextView profileIssuer = ViewBindings.findChildViewById(rootView, id);
            if (profileIssuer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            TotpProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rlCardEntry;
            LinearLayout rlCardEntry = ViewBindings.findChildViewById(rootView, id);
            if (rlCardEntry == null) {
                break missingId;
            }

            // Reached only when every one of the thirteen lookups succeeded.
            return new CardEntryBinding((MaterialCardView) rootView, buttonRefresh, description, dragHandle,
                    favoriteIndicator, ivSelected, ivTextDrawable, profileAccountName, profileCode,
                    profileCopied, profileIssuer, progressBar, relativeLayout, rlCardEntry);
        }
        // Converts the numeric id into its package:type/entry resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null makes a card layout that no longer matches this
        // class fail at bind time rather than at a later field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
