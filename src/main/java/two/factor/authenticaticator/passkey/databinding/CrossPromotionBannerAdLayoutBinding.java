/*
 * Declares the data-binding holder for the cross promotion banner layout, with typed references to
 * its image, frame and text views and static bind and inflate entry points. Each non-deprecated
 * overload forwards to a deprecated one with a null binding component. That overload passes the
 * layout id to ViewDataBinding, and the data binding framework builds the concrete binding, such
 * as CrossPromotionBannerAdLayoutBindingImpl, for that layout.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import two.factor.authenticaticator.passkey.R;

abstract public class CrossPromotionBannerAdLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView adMedia;
    public final FrameLayout flBanner;
    public final AppCompatTextView tvAds;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the Impl subclass
     * passes 0 and the views it pulled from its bindings array.
     */
    public CrossPromotionBannerAdLayoutBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView, FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, localFieldCount);
        this.adMedia = appCompatImageView;
        this.flBanner = frameLayout;
        this.tvAds = appCompatTextView;
    }

    public static CrossPromotionBannerAdLayoutBinding bind(View view) {
        return bind(view, null);
    }

    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static CrossPromotionBannerAdLayoutBinding bind(View view, Object bindingComponent) {
        // The layout id tells the framework which binding class to create for the given view tree.
        return (CrossPromotionBannerAdLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cross_promotion_banner_ad_layout);
    }

    @Deprecated
    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent is passed through unchanged.
        return (CrossPromotionBannerAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cross_promotion_banner_ad_layout, viewGroup, attachToParent, bindingComponent);
    }

    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflater returns a detached root whose
        // XML layout_ attributes are not turned into layout params.
        return (CrossPromotionBannerAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cross_promotion_banner_ad_layout, null, false, bindingComponent);
    }
}
