/*
 * Connects the activity_faqactivity layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds each required child by id and passes them all to a private
 * constructor. Callers then read the views through public final fields and the two root getters.
 * If any required id is missing, binding stops with a NullPointerException, so a caller gets every
 * view or no binding at all.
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

public final class ActivityFaqactivityBinding {
    public final CrossPromotionBannerAdLayoutBinding flCrossBanner;
    public final AppCompatImageView imgBack;
    public final RecyclerView rvFaq;
    /**
     * Private, so callers reach the root only through getRoot or getRoot_2, which both return this
     * same ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout toolbarRel;
    public final AppCompatTextView toolbarTxt;

    private ActivityFaqactivityBinding(ConstraintLayout rootView, CrossPromotionBannerAdLayoutBinding flCrossBanner, AppCompatImageView imgBack, RecyclerView rvFaq, ConstraintLayout toolbarRel, AppCompatTextView toolbarTxt) {
        this.rootView = rootView;
        this.flCrossBanner = flCrossBanner;
        this.imgBack = imgBack;
        this.rvFaq = rvFaq;
        this.toolbarRel = toolbarRel;
        this.toolbarTxt = toolbarTxt;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }

    /**
     * Each lookup stores its id in i before it searches, so a null result falls through to the
     * throw with i still naming the view that failed. For example, if img_back is found but rv_faq
     * is not, the message ends with the resource name of rv_faq.
     */
    public static ActivityFaqactivityBinding bind(View rootView) {
        int i = R.id.flCrossBanner;
        View _flCrossBanner = ViewBindings.findChildViewById(rootView, i);
        if (_flCrossBanner != null) {
            // The banner child is found as a plain View and wrapped in its own binding here,
            // before the remaining ids are looked up.
            CrossPromotionBannerAdLayoutBinding flCrossBanner = CrossPromotionBannerAdLayoutBinding.bind(_flCrossBanner);
            i = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, i);
            if (imgBack != null) {
                i = R.id.rv_faq;
                RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, i);
                if (rvFaq != null) {
                    i = R.id.toolbar_rel;
                    ConstraintLayout toolbarRel = ViewBindings.findChildViewById(rootView, i);
                    if (toolbarRel != null) {
                        i = R.id.toolbar_txt;
                        AppCompatTextView toolbarTxt = ViewBindings.findChildViewById(rootView, i);
                        if (toolbarTxt != null) {
                            // The root is cast only after every child has been found, so a root
                            // that is not a ConstraintLayout fails here with a ClassCastException
                            // rather than the missing-view message.
                            return new ActivityFaqactivityBinding((ConstraintLayout) rootView, flCrossBanner, imgBack, rvFaq, toolbarRel, toolbarTxt);
                        }
                    }
                }
            }
        }
        String strCat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strCat);
    }

    public static ActivityFaqactivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFaqactivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout parameters; adding
        // the root to parent happens separately below.
        View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
