// Stand-in for RevenueCat's PurchaseParams: built by the app, read by no one (nothing can be bought
// here).
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.models.StoreProduct;

public class PurchaseParams {
    private PurchaseParams() {
    }

    public static class Builder {
        /**
         * The activity and product are dropped here, while RevenueCat's builder keeps them for the
         * purchase.
         */
        public Builder(Activity activity, StoreProduct product) {
        }

        public PurchaseParams build() {
            return new PurchaseParams();
        }
    }
}
