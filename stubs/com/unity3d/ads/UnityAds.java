// Stand-in for Unity Ads' UnityAds: no ad service here, so initialize, load and show all end in
// their listeners' failure callbacks (posted to the main thread), and it never counts as
// initialized.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private static final String NO_AD_SERVICE = "No ad service in this build";

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        // The gameId and testMode are ignored here, while Unity Ads starts its SDK with them.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationFailed(
                    UnityAdsInitializationError.INTERNAL_ERROR, NO_AD_SERVICE));
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(
                    placementId, UnityAdsLoadError.INITIALIZE_FAILED, NO_AD_SERVICE));
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(
                    placementId, UnityAdsShowError.NOT_INITIALIZED, NO_AD_SERVICE));
        }
    }

    /**
     * Each enum holds one value here, while Unity Ads defines more, such as INVALID_ARGUMENT for
     * initialization and SKIPPED besides COMPLETED.
     */
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }
}
