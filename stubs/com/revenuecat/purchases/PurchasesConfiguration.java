// Stand-in for RevenueCat's PurchasesConfiguration: built by the app, read by no one (no store here).
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {
    private PurchasesConfiguration() {
    }

    public static class Builder {
        /**
         * The context and apiKey are dropped here, while RevenueCat's builder keeps them for
         * configure.
         */
        public Builder(Context context, String apiKey) {
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
