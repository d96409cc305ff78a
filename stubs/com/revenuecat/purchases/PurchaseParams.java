// Stand-in for RevenueCat's PurchaseParams: which product to buy, from which activity.
package com.revenuecat.purchases;

import android.app.Activity;

import com.revenuecat.purchases.models.StoreProduct;

public class PurchaseParams {
    private final StoreProduct product;

    private PurchaseParams(StoreProduct product) {
        this.product = product;
    }

    public StoreProduct getProduct() {
        return product;
    }

    public static class Builder {
        private final StoreProduct product;

        public Builder(Activity activity, StoreProduct product) {
            this.product = product;
        }

        public PurchaseParams build() {
            return new PurchaseParams(product);
        }
    }
}
