// Stand-in for RevenueCat's SubscriptionOption: its intro and free phases, each possibly null.
package com.revenuecat.purchases.models;

public abstract class SubscriptionOption {
    public abstract PricingPhase getIntroPhase();

    public abstract PricingPhase getFreePhase();
}
