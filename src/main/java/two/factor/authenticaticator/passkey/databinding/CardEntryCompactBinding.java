/*
 * Binds a compact entry card layout, whose root is a MaterialCardView, to typed references for
 * fifteen child views, so callers reach each view through a final field instead of repeated
 * lookups. Either inflate overload builds the view tree from card_entry_compact and hands it to
 * bind. bind can also be called on a view inflated elsewhere. bind resolves every required child
 * by id before the private constructor stores them. Any missing child stops binding with a
 * NullPointerException that names the first missing id, so a returned instance has every field
 * non-null.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;


import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.adapter.TotpProgressBar;

public final class CardEntryCompactBinding {

    public final AppCompatImageView btnCopy;

    public final AppCompatImageView btnViewCode;

    public final ImageView buttonRefresh;

    public final ConstraintLayout description;

    public final ImageView dragHandle;

    public final View favoriteIndicator;

    public final CircleImageView ivSelected;

    public final CircleImageView ivTextDrawable;

    public final TextView profileAccountName;

    public final TextView profileCode;

    public final TextView profileCopied;

    public final TextView profileIssuer;

    /**
     * Typed as TotpProgressBar, so the layout's progressBar id must be that class, or the
     * assignment in bind throws ClassCastException.
     */
    public final TotpProgressBar progressBar;

    public final RelativeLayout relativeLayout;

    public final LinearLayout rlCardEntry;

    /**
     * Private; callers read it through getRoot as a plain View or through getRoot_2 as a
     * MaterialCardView.
     */
    private final MaterialCardView rootView;

    public static CardEntryCompactBinding bind(View view) {
        // id is set before each lookup and left alone when a lookup returns null, so after the
        // chain falls through it still holds the failed id. For example, if ivSelected is absent,
        // the first six lookups succeed, id ends as R.id.ivSelected, and the thrown message names
        // that resource.
        int id = R.id.btnCopy;
        // findChildViewById searches only the descendants of view. The result is cast to the
        // declared type at this assignment, so a child with a matching id but another class throws
        // ClassCastException, not the missing-view exception.
        AppCompatImageView btnCopy = ViewBindings.findChildViewById(view, id);
        if (btnCopy != null) {
            id = R.id.btnViewCode;
            AppCompatImageView btnViewCode = ViewBindings.findChildViewById(view, id);
            if (btnViewCode != null) {
                id = R.id.buttonRefresh;
                ImageView buttonRefresh = ViewBindings.findChildViewById(view, id);
                if (buttonRefresh != null) {
                    id = R.id.description;
                    ConstraintLayout description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.drag_handle;
                        ImageView dragHandle = ViewBindings.findChildViewById(view, id);
                        if (dragHandle != null) {
                            id = R.id.favorite_indicator;
                            // Kept as a plain View, so favorite_indicator may be any view type.
                            View favoriteIndicator = ViewBindings.findChildViewById(view, id);
                            if (favoriteIndicator != null) {
                                id = R.id.ivSelected;
                                CircleImageView ivSelected = ViewBindings.findChildViewById(view, id);
                                if (ivSelected != null) {
                                    id = R.id.ivTextDrawable;
                                    CircleImageView ivTextDrawable = ViewBindings.findChildViewById(view, id);
                                    if (ivTextDrawable != null) {
                                        id = R.id.profile_account_name;
                                        TextView profileAccountName = ViewBindings.findChildViewById(view, id);
                                        if (profileAccountName != null) {
                                            id = R.id.profile_code;
                                            TextView profileCode = ViewBindings.findChildViewById(view, id);
                                            if (profileCode != null) {
                                                id = R.id.profile_copied;
                                                TextView profileCopied = ViewBindings.findChildViewById(view, id);
                                                if (profileCopied != null) {
                                                    id = R.id.profile_issuer;
                                                    TextView profileIssuer = ViewBindings.findChildViewById(view, id);
                                                    if (profileIssuer != null) {
                                                        id = R.id.progressBar;
                                                        TotpProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                        if (progressBar != null) {
                                                            id = R.id.relativeLayout;
                                                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                                                            if (relativeLayout != null) {
                                                                id = R.id.rlCardEntry;
                                                                LinearLayout rlCardEntry = ViewBindings.findChildViewById(view, id);
                                                                if (rlCardEntry != null) {
                                                                    // The root is cast only here, after all fifteen
                                                                    // lookups succeed, so a root that is not a
                                                                    // MaterialCardView passes every lookup and then
                                                                    // fails with ClassCastException.
                                                                    return new CardEntryCompactBinding((MaterialCardView) view, btnCopy, btnViewCode, buttonRefresh, description, dragHandle, favoriteIndicator, ivSelected, ivTextDrawable, profileAccountName, profileCode, profileCopied, profileIssuer, progressBar, relativeLayout, rlCardEntry);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns id into the
        // package:type/entry name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardEntryCompactBinding inflate(LayoutInflater layoutInflater) {
        // A null parent gives the inflater nothing to build LayoutParams from, so layout
        // attributes on the card's root are not applied, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        // Delegates to getRoot_2, so both return the same card; this one widens the type to View.
        return getRoot_2();
    }

    /**
     * Private, so bind is the only way to create an instance, and its null checks cover every
     * child argument.
     */
    private CardEntryCompactBinding(MaterialCardView rootView, AppCompatImageView btnCopy, AppCompatImageView btnViewCode, ImageView buttonRefresh, ConstraintLayout description, ImageView dragHandle, View favoriteIndicator, CircleImageView ivSelected, CircleImageView ivTextDrawable, TextView profileAccountName, TextView profileCode, TextView profileCopied, TextView profileIssuer, TotpProgressBar progressBar, RelativeLayout relativeLayout, LinearLayout rlCardEntry) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnViewCode = btnViewCode;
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
     * Always inflates with attachToRoot false, so the parent only supplies LayoutParams, then adds
     * the view by hand if attachToParent is true; a null viewGroup then makes addView throw
     * NullPointerException. bind runs after attaching, so a missing child throws with the view
     * already added.
     */
    public static CardEntryCompactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.card_entry_compact, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the root as the MaterialCardView that bind cast it to.
     */
    public MaterialCardView getRoot_2() {
        return this.rootView;
    }
}
