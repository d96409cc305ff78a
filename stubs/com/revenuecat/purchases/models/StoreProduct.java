// Stand-in for RevenueCat's StoreProduct: a product's id, price and subscription options (null when
// it has none).
package com.revenuecat.purchases.models;

public class StoreProduct {
    private final String id;
    private final Price price;
    private final SubscriptionOptions subscriptionOptions;

    public StoreProduct(String id, Price price, SubscriptionOptions subscriptionOptions) {
        this.id = id;
        this.price = price;
        this.subscriptionOptions = subscriptionOptions;
    }

    public String getId() {
        return id;
    }

    public Price getPrice() {
        return price;
    }

    public SubscriptionOptions getSubscriptionOptions() {
        return subscriptionOptions;
    }
}
