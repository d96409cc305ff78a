// Stand-in for RevenueCat's SubscriptionOption: its intro and free phases, each possibly null.
package com.revenuecat.purchases.models;

public class SubscriptionOption {
    private final PricingPhase introPhase;
    private final PricingPhase freePhase;

    public SubscriptionOption(PricingPhase introPhase, PricingPhase freePhase) {
        this.introPhase = introPhase;
        this.freePhase = freePhase;
    }

    public PricingPhase getIntroPhase() {
        return introPhase;
    }

    public PricingPhase getFreePhase() {
        return freePhase;
    }
}
