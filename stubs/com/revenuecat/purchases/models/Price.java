// Stand-in for RevenueCat's Price: the formatted text and the amount in millionths of a unit.
package com.revenuecat.purchases.models;

public class Price {
    private final String formatted;
    private final long amountMicros;

    public Price(String formatted, long amountMicros) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
    }

    public String getFormatted() {
        return formatted;
    }

    public long getAmountMicros() {
        return amountMicros;
    }
}
