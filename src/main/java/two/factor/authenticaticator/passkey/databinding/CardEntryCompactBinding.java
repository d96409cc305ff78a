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

/**
 * Holds typed references to every view in the card_entry_compact layout, looked up once in bind.
 * All fields are non-null, because bind refuses to build an instance when any of them is missing.
 */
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

    public final TotpProgressBar progressBar;

    public final RelativeLayout relativeLayout;

    public final LinearLayout rlCardEntry;

    private final MaterialCardView rootView;

    /**
     * Wraps an already inflated card_entry_compact root. Child ids are looked up in a fixed order,
     * and the first null result stops the search. The root must be a MaterialCardView, but that
     * cast runs only after all fifteen lookups succeed. So a missing child is reported before a
     * wrong root type.
     */
    public static CardEntryCompactBinding bind(View view) {
        // id is reassigned before each lookup. On failure it still holds the id that was not
        // found, and the exception names exactly that one.
        int id = R.id.btnCopy;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.btnViewCode;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.buttonRefresh;
                ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.description;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.drag_handle;
                        ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.favorite_indicator;
                            // Kept as a plain View, so favorite_indicator may be any view type.
                            View favoriteIndicator = ViewBindings.findChildViewById(view, id);
                            if (favoriteIndicator != null) {
                                id = R.id.ivSelected;
                                CircleImageView circleImageView = ViewBindings.findChildViewById(view, id);
                                if (circleImageView != null) {
                                    id = R.id.ivTextDrawable;
                                    CircleImageView circleImageView2 = ViewBindings.findChildViewById(view, id);
                                    if (circleImageView2 != null) {
                                        id = R.id.profile_account_name;
                                        TextView textView = ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.profile_code;
                                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.profile_copied;
                                                TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.profile_issuer;
                                                    TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                    if (textView4 != null) {
                                                        id = R.id.progressBar;
                                                        TotpProgressBar totpProgressBar = ViewBindings.findChildViewById(view, id);
                                                        if (totpProgressBar != null) {
                                                            id = R.id.relativeLayout;
                                                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                                                            if (relativeLayout != null) {
                                                                id = R.id.rlCardEntry;
                                                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                                                                if (linearLayout != null) {
                                                                    return new CardEntryCompactBinding((MaterialCardView) view, imageView, imageView2, imageView3, constraintLayout, imageView4, favoriteIndicator, circleImageView, circleImageView2, textView, textView2, textView3, textView4, totpProgressBar, relativeLayout, linearLayout);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach. With a null parent, the root's layout_
     * attributes are not turned into LayoutParams.
     */
    public static CardEntryCompactBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root as a plain View. getRoot_2 returns the same object typed as
     * MaterialCardView.
     */
    public View getRoot() {
        return getRoot_2();
    }

    private CardEntryCompactBinding(MaterialCardView materialCardView, AppCompatImageView imageView, AppCompatImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, ImageView imageView4, View view, CircleImageView circleImageView, CircleImageView circleImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TotpProgressBar totpProgressBar, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        this.rootView = materialCardView;
        this.btnCopy = imageView;
        this.btnViewCode = imageView2;
        this.buttonRefresh = imageView3;
        this.description = constraintLayout;
        this.dragHandle = imageView4;
        this.favoriteIndicator = view;
        this.ivSelected = circleImageView;
        this.ivTextDrawable = circleImageView2;
        this.profileAccountName = textView;
        this.profileCode = textView2;
        this.profileCopied = textView3;
        this.profileIssuer = textView4;
        this.progressBar = totpProgressBar;
        this.relativeLayout = relativeLayout;
        this.rlCardEntry = linearLayout;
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

    public MaterialCardView getRoot_2() {
        return this.rootView;
    }
}
