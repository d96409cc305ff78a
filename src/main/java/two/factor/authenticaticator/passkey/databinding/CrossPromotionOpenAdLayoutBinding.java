/*
 * Holds typed references to the views of the cross promotion open-ad layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and always ends in bind, which looks up the eight
 * required children one by one. bind builds the holder only when all eight are present. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing id, so a layout
 * edit that drops or renames an id fails at bind time.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class CrossPromotionOpenAdLayoutBinding {
    public final ConstraintLayout adBottomLayout;
    public final ConstraintLayout adTopLayout;
    public final TextView adv;
    public final AppCompatImageView imgAdIcon;
    public final AppCompatImageView imgAdMedia;
    public final AppCompatImageView info;
    /**
     * The inflated root itself; it is exposed only through getRootView and getRoot, which return
     * the same object.
     */
    private final ConstraintLayout rootView;
    public final TextView textAdName;
    public final TextView textContinueToApp;

    private CrossPromotionOpenAdLayoutBinding(ConstraintLayout rootView, ConstraintLayout adBottomLayout, ConstraintLayout adTopLayout, TextView adv, AppCompatImageView imgAdIcon, AppCompatImageView imgAdMedia, AppCompatImageView info, TextView textAdName, TextView textContinueToApp) {
        this.rootView = rootView;
        this.adBottomLayout = adBottomLayout;
        this.adTopLayout = adTopLayout;
        this.adv = adv;
        this.imgAdIcon = imgAdIcon;
        this.imgAdMedia = imgAdMedia;
        this.info = info;
        this.textAdName = textAdName;
        this.textContinueToApp = textContinueToApp;
    }

    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static CrossPromotionOpenAdLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a container until the caller
        // adds it somewhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The view is always inflated with attachToRoot false, then added by hand if attachToParent, so
     * it still gets layout params from viewGroup. viewGroup must then be non-null, or
     * addView throws.
     */
    public static CrossPromotionOpenAdLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.cross_promotion_open_ad_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CrossPromotionOpenAdLayoutBinding bind(View view) {
        // id always holds the id being looked up, so a failed lookup is reported by name below;
        // for example, if adv is absent, the chain stops with id equal to R.id.adv.
        int id = R.id.adBottomLayout;
        // findChildViewById searches the children of view, not view itself, and returns null when
        // nothing matches.
        ConstraintLayout adBottomLayout = ViewBindings.findChildViewById(view, R.id.adBottomLayout);
        if (adBottomLayout != null) {
            id = R.id.adTopLayout;
            ConstraintLayout adTopLayout = ViewBindings.findChildViewById(view, R.id.adTopLayout);
            if (adTopLayout != null) {
                id = R.id.adv;
                TextView adv = ViewBindings.findChildViewById(view, R.id.adv);
                if (adv != null) {
                    id = R.id.imgAdIcon;
                    AppCompatImageView imgAdIcon = ViewBindings.findChildViewById(view, R.id.imgAdIcon);
                    if (imgAdIcon != null) {
                        id = R.id.imgAdMedia;
                        AppCompatImageView imgAdMedia = ViewBindings.findChildViewById(view, R.id.imgAdMedia);
                        if (imgAdMedia != null) {
                            id = R.id.info;
                            AppCompatImageView info = ViewBindings.findChildViewById(view, R.id.info);
                            if (info != null) {
                                id = R.id.textAdName;
                                TextView textAdName = ViewBindings.findChildViewById(view, R.id.textAdName);
                                if (textAdName != null) {
                                    id = R.id.textContinueToApp;
                                    TextView textContinueToApp = ViewBindings.findChildViewById(view, R.id.textContinueToApp);
                                    if (textContinueToApp != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return new CrossPromotionOpenAdLayoutBinding((ConstraintLayout) view, adBottomLayout, adTopLayout, adv, imgAdIcon, imgAdMedia, info, textAdName, textContinueToApp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package-qualified resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
