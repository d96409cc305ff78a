// Stand-in for RevenueCat's PricingPhase: one phase of a subscription option, read for its price.
package com.revenuecat.purchases.models;

public class PricingPhase {
    private final Price price;

    public PricingPhase(Price price) {
        this.price = price;
    }

    public Price getPrice() {
        return price;
    }
}
