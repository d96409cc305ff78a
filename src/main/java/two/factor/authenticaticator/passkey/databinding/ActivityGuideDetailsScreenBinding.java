/*
 * Connects the activity_guide_details_screen layout to typed fields. inflate builds the layout and
 * passes its root to bind, which finds five required children, wraps the banner child in its own
 * binding, and passes everything to a private constructor. The resulting object exposes the views
 * as public final fields plus the root getters, and any missing id ends binding with a
 * NullPointerException naming it.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivityGuideDetailsScreenBinding {
    public final CrossPromotionBannerAdLayoutBinding flCrossBanner;
    public final AppCompatImageView imgBack;
    public final RecyclerView rvGuideList;
    private final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView txtToolbar;

    /**
     * Private, so an instance exists only once bind has found every child non-null.
     */
    private ActivityGuideDetailsScreenBinding(ConstraintLayout rootView, CrossPromotionBannerAdLayoutBinding flCrossBanner, AppCompatImageView imgBack, RecyclerView rvGuideList, ConstraintLayout toolbar, AppCompatTextView txtToolbar) {
        this.rootView = rootView;
        this.flCrossBanner = flCrossBanner;
        this.imgBack = imgBack;
        this.rvGuideList = rvGuideList;
        this.toolbar = toolbar;
        this.txtToolbar = txtToolbar;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Each id is stored in i before its lookup, so the throw below reports the first id whose
     * lookup returned null. For example, if rvGuideList is missing, toolbar and txtToolbar are
     * never searched.
     */
    public static ActivityGuideDetailsScreenBinding bind(View rootView) {
        int i = R.id.flCrossBanner;
        // The banner child is found first, as a plain View, and is bound through
        // CrossPromotionBannerAdLayoutBinding before the other lookups run.
        View _flCrossBanner = ViewBindings.findChildViewById(rootView, i);
        if (_flCrossBanner != null) {
            CrossPromotionBannerAdLayoutBinding flCrossBanner = CrossPromotionBannerAdLayoutBinding.bind(_flCrossBanner);
            i = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, i);
            if (imgBack != null) {
                i = R.id.rvGuideList;
                RecyclerView rvGuideList = ViewBindings.findChildViewById(rootView, i);
                if (rvGuideList != null) {
                    i = R.id.toolbar;
                    ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, i);
                    if (toolbar != null) {
                        i = R.id.txtToolbar;
                        AppCompatTextView txtToolbar = ViewBindings.findChildViewById(rootView, i);
                        if (txtToolbar != null) {
                            // The cast to ConstraintLayout is checked only at this point, after
                            // every child has been found.
                            return new ActivityGuideDetailsScreenBinding((ConstraintLayout) rootView, flCrossBanner, imgBack, rvGuideList, toolbar, txtToolbar);
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable name of the failed id for the message.
        String strCat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strCat);
    }

    public static ActivityGuideDetailsScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if given, supplies layout parameters during inflation; the root is attached only by
     * the explicit addView, which needs parent to be non-null when attachToParent is true.
     */
    public static ActivityGuideDetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide_details_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
