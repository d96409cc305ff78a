// Stand-in for RevenueCat's SubscriptionOptions: the intro-offer and free-trial options, each
// possibly null.
package com.revenuecat.purchases.models;

public class SubscriptionOptions {
    private final SubscriptionOption introOffer;
    private final SubscriptionOption freeTrial;

    public SubscriptionOptions(SubscriptionOption introOffer, SubscriptionOption freeTrial) {
        this.introOffer = introOffer;
        this.freeTrial = freeTrial;
    }

    public SubscriptionOption getIntroOffer() {
        return introOffer;
    }

    public SubscriptionOption getFreeTrial() {
        return freeTrial;
    }
}
