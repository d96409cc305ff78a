// Stand-in for AppLovin's AppLovinSdk: initialization completes (listener posted to the main
// thread) without any network; the ads it would serve are not rebuilt.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration,
                           SdkInitializationListener listener) {
        if (listener != null) {
            AppLovinSdkConfiguration sdkConfiguration = new AppLovinSdkConfiguration();
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(sdkConfiguration));
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
