// Stand-in for RevenueCat's SubscriptionOptions: the intro-offer and free-trial options, each
// possibly null. None is made here: the stand-in's products have none.
package com.revenuecat.purchases.models;

public abstract class SubscriptionOptions {
    public abstract SubscriptionOption getIntroOffer();

    public abstract SubscriptionOption getFreeTrial();
}
