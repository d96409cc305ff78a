package two.factor.authenticaticator.passkey.activity;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ActivityMainNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final int $r8$classId;
    public final ActivityMain f$0;
    public final int f$1;
    public final FrameLayout f$2;

    /**
     * The parameter order differs from the field order: i is stored in f$1, and the last parameter
     * i2 is the id. Swapping them selects the wrong branch.
     */
    public ActivityMainNativeAdListener(ActivityMain activityMain, int i, FrameLayout frameLayout, int i2) {
        this.$r8$classId = i2;
        this.f$0 = activityMain;
        this.f$1 = i;
        this.f$2 = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.$r8$classId) {
            case 0:
                // Both branches receive the same int and frame layout.
                ActivityMain.$r8$lambda$PykgFeTefJvFw73_UkBTtcNKjBQ(this.f$0, this.f$1, this.f$2, nativeAd);
                return;
            default:
                ActivityMain.$r8$lambda$XAP4tUHZ_LK0wFbRl9L73Kp4hKc(this.f$0, this.f$1, this.f$2, nativeAd);
                return;
        }
    }
}
