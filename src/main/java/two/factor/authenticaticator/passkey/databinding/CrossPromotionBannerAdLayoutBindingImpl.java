/*
 * Concrete binding for the banner layout. The constructor maps the tagged views into a four-slot
 * array, passes the typed children to the base class and marks all bindings dirty. The layout
 * binds no observable fields, so executeBindings only clears the dirty flag that invalidateAll
 * set.
 */
package two.factor.authenticaticator.passkey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import two.factor.authenticaticator.passkey.R;

public class CrossPromotionBannerAdLayoutBindingImpl extends CrossPromotionBannerAdLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending: set by the constructor and invalidateAll, cleared to 0 by
     * executeBindings, and read by hasPendingBindings.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount is 0), so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvAds, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.flBanner, 3);
    }

    public CrossPromotionBannerAdLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CrossPromotionBannerAdLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow sViewsWithIds (2 is ad_media, 3 is flBanner, 1 is tvAds) and are reordered
        // here to match the base constructor's parameter order.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[2], (FrameLayout) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        // Stores this binding on the root view so the framework can find it from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
