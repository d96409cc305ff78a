// Stand-in for RevenueCat's StoreProduct: a product's price and subscription options (null when it
// has none).
package com.revenuecat.purchases.models;

public class StoreProduct {
    private final Price price;
    private final SubscriptionOptions subscriptionOptions;

    public StoreProduct(Price price, SubscriptionOptions subscriptionOptions) {
        this.price = price;
        this.subscriptionOptions = subscriptionOptions;
    }

    public Price getPrice() {
        return price;
    }

    public SubscriptionOptions getSubscriptionOptions() {
        return subscriptionOptions;
    }
}
