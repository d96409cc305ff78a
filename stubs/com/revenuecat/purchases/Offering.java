// Stand-in for RevenueCat's Offering: the annual and weekly packages the app reads.
package com.revenuecat.purchases;

public class Offering {
    private final Package annual;
    private final Package weekly;

    public Offering(Package annual, Package weekly) {
        this.annual = annual;
        this.weekly = weekly;
    }

    public Package getAnnual() {
        return annual;
    }

    public Package getWeekly() {
        return weekly;
    }
}
