/*
 * Binds the subscription screen's layout, whose root is a ScrollView, to fifteen typed child-view
 * fields. inflate loads the layout and passes its root to bind; bind finds each child by id in a
 * fixed order and calls the private constructor only when every one was found. On the first
 * missing id it skips construction and throws with that id's resource name. getRoot and getRoot_2
 * return the same stored root, differing only in declared type.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import two.factor.authenticaticator.passkey.R;

public final class ActivitySubscriptionBinding {
    /**
     * Private root; bind casts the given view to ScrollView, so a layout whose root is anything
     * else throws ClassCastException there.
     */
    private final ScrollView rootView;
    /**
     * The field name matches its type's simple name; Java tells the two apart by context, which is
     * why the local declaration in bind still compiles.
     */
    public final ConstraintLayout ConstraintLayout;
    public final TextView adsFree;
    /**
     * Declared as AppCompatTextView both here and in bind's lookup, so only text-view methods are
     * available on it through this field.
     */
    public final AppCompatTextView appCompatImageView;
    public final AppCompatImageView back;
    public final AppCompatTextView freeTrialPrice;
    public final ImageView imageView3;
    public final LinearLayout llBottom;
    public final AppCompatTextView privacy;
    public final TextView removeWatermark;
    public final AppCompatTextView subscribeBtn;
    public final TextView support;
    public final TextView tv4;
    public final TextView unlockfontstyle;
    public final TextView unlockstamp;
    public final TextView viewPlan;

    /**
     * Private so every instance comes from bind with all fifteen arguments already checked for
     * null; each field is final and set exactly once here.
     */
    private ActivitySubscriptionBinding(ScrollView rootView, ConstraintLayout ConstraintLayout,
                                        TextView adsFree, AppCompatTextView appCompatImageView, AppCompatImageView back,
                                        AppCompatTextView freeTrialPrice, ImageView imageView3, LinearLayout llBottom,
                                        AppCompatTextView privacy, TextView removeWatermark, AppCompatTextView subscribeBtn,
                                        TextView support, TextView tv4, TextView unlockfontstyle, TextView unlockstamp,
                                        TextView viewPlan) {
        this.rootView = rootView;
        this.ConstraintLayout = ConstraintLayout;
        this.adsFree = adsFree;
        this.appCompatImageView = appCompatImageView;
        this.back = back;
        this.freeTrialPrice = freeTrialPrice;
        this.imageView3 = imageView3;
        this.llBottom = llBottom;
        this.privacy = privacy;
        this.removeWatermark = removeWatermark;
        this.subscribeBtn = subscribeBtn;
        this.support = support;
        this.tv4 = tv4;
        this.unlockfontstyle = unlockfontstyle;
        this.unlockstamp = unlockstamp;
        this.viewPlan = viewPlan;
    }

    /**
     * Delegates to getRoot_2 and widens the ScrollView to View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller must add the returned
     * root to a window or container.
     */
    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or addView throws.
     */
    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below so that the
        // returned binding's root is the inflated ScrollView and not the parent.
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySubscriptionBinding bind(View rootView) {
        // Keeps the id of the lookup in progress so that after a break it identifies the missing
        // view.
        int id;
        // Each break leaves the block at the first failed lookup, so later ids are never tried;
        // e.g. with both adsFree and viewPlan absent, only adsFree is reported.
        missingId:
        {
            id = R.id.ConstraintLayout;
            ConstraintLayout ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintLayout == null) {
                break missingId;
            }

            id = R.id.adsFree;
            // The lookup's result type comes from the variable it is assigned to; if the view with
            // this id is not a TextView, the assignment throws ClassCastException rather than
            // returning null.
            TextView adsFree = ViewBindings.findChildViewById(rootView, id);
            if (adsFree == null) {
                break missingId;
            }

            id = R.id.appCompatImageView;
            AppCompatTextView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.freeTrialPrice;
            AppCompatTextView freeTrialPrice = ViewBindings.findChildViewById(rootView, id);
            if (freeTrialPrice == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.privacy;
            AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.removeWatermark;
            TextView removeWatermark = ViewBindings.findChildViewById(rootView, id);
            if (removeWatermark == null) {
                break missingId;
            }

            id = R.id.subscribeBtn;
            AppCompatTextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
            if (subscribeBtn == null) {
                break missingId;
            }

            id = R.id.support;
            TextView support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.unlockfontstyle;
            TextView unlockfontstyle = ViewBindings.findChildViewById(rootView, id);
            if (unlockfontstyle == null) {
                break missingId;
            }

            id = R.id.unlockstamp;
            TextView unlockstamp = ViewBindings.findChildViewById(rootView, id);
            if (unlockstamp == null) {
                break missingId;
            }

            id = R.id.viewPlan;
            TextView viewPlan = ViewBindings.findChildViewById(rootView, id);
            if (viewPlan == null) {
                break missingId;
            }

            // Reached only once all fifteen lookups succeeded, so the binding never holds a null
            // field.
            return new ActivitySubscriptionBinding((ScrollView) rootView, ConstraintLayout, adsFree,
                    appCompatImageView, back, freeTrialPrice, imageView3, llBottom, privacy,
                    removeWatermark, subscribeBtn, support, tv4, unlockfontstyle, unlockstamp, viewPlan);
        }
        // Builds a package:type/entry name from the id so the error shows which layout element is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null forces a mismatch between layout and this class to
        // surface as soon as bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
