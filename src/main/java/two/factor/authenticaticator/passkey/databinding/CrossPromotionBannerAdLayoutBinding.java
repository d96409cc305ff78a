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

/**
 * Data-binding base for the cross-promotion banner layout. The three view fields are fixed once at
 * construction, and the concrete subclass supplies them.
 */
abstract public class CrossPromotionBannerAdLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView adMedia;
    public final FrameLayout flBanner;
    public final AppCompatTextView tvAds;

    public CrossPromotionBannerAdLayoutBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.adMedia = appCompatImageView;
        this.flBanner = frameLayout;
        this.tvAds = appCompatTextView;
    }

    public static CrossPromotionBannerAdLayoutBinding bind(View view) {
        return bind(view, (Object) null);
    }

    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Deprecated
    public static CrossPromotionBannerAdLayoutBinding bind(View view, Object obj) {
        // The cast succeeds only if the view was inflated from cross_promotion_banner_ad_layout. A
        // view from another layout makes the cast fail.
        return (CrossPromotionBannerAdLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.cross_promotion_banner_ad_layout);
    }

    @Deprecated
    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // attachToParent is passed through unchanged.
        return (CrossPromotionBannerAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cross_promotion_banner_ad_layout, viewGroup, attachToParent, obj);
    }

    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static CrossPromotionBannerAdLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // There is no parent and no attach, so the returned root gets no layout params from a
        // container.
        return (CrossPromotionBannerAdLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cross_promotion_banner_ad_layout, (ViewGroup) null, false, obj);
    }
}
