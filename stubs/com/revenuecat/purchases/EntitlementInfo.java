// Stand-in for RevenueCat's EntitlementInfo: one entitlement and whether it is active.
package com.revenuecat.purchases;

public class EntitlementInfo {
    private final boolean active;

    public EntitlementInfo(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
