// Stand-in for Google Mobile Ads' AdSize: only the adaptive banner size the app asks for; there
// are no banners here to size with it.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /**
     * The width is ignored in this stub, while the real method sizes the banner from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
