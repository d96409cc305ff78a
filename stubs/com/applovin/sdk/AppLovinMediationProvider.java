// Stand-in for AppLovin's AppLovinMediationProvider: the MAX provider name the app passes.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
