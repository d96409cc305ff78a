/*
 * Binds the app's single data-binding layout to its binding class. A view is bound only when both
 * the layout id and the root's tag match, and that tag maps back to the layout id. Every other
 * lookup yields null or 0, so the data-binding runtime finds nothing here for other layouts.
 */
package androidx.databinding;

import android.view.View;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.databinding.CrossPromotionBannerAdLayoutBindingImpl;

/**
 * The mapper a data-binding build generates, for the app's one data-binding layout,
 * cross_promotion_banner_ad_layout (its root carries the tag "layout/cross_promotion_banner_ad_layout_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.cross_promotion_banner_ad_layout
                && "layout/cross_promotion_banner_ad_layout_0".equals(view.getTag())) {
            return new CrossPromotionBannerAdLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are never bound here; this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/cross_promotion_banner_ad_layout_0".equals(tag) ? R.layout.cross_promotion_banner_ad_layout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
