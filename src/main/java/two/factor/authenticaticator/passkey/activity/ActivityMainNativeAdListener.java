package two.factor.authenticaticator.passkey.activity;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ActivityMainNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final int id;
    public final ActivityMain activity;
    public final int position;
    public final FrameLayout slot;

    /**
     * The parameter order differs from the field order: the id is the last parameter, after the
     * position and the slot. Swapping the two ints selects the wrong branch.
     */
    public ActivityMainNativeAdListener(ActivityMain activity, int position, FrameLayout slot, int id) {
        this.id = id;
        this.activity = activity;
        this.position = position;
        this.slot = slot;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.id) {
            case 0:
                // Both branches receive the same int and frame layout.
                ActivityMain.onHomeNativeAdLoaded(this.activity, this.position, this.slot, nativeAd);
                return;
            default:
                ActivityMain.onExitNativeAdLoaded(this.activity, this.position, this.slot, nativeAd);
                return;
        }
    }
}
