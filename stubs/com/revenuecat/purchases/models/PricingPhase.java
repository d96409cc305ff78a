// Stand-in for RevenueCat's PricingPhase: one phase of a subscription option, read for its price.
package com.revenuecat.purchases.models;

public abstract class PricingPhase {
    public abstract Price getPrice();
}
