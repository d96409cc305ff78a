// Stand-in for AppLovin's AppLovinSdkConfiguration: what initialization hands back (nothing to read).
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
