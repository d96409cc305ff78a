// Stand-in for RevenueCat's StoreTransaction: a completed purchase. None is ever made here, since
// no purchase succeeds.
package com.revenuecat.purchases.models;

public final class StoreTransaction {
    private StoreTransaction() {
    }
}
