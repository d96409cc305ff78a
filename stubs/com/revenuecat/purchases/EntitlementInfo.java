// Stand-in for RevenueCat's EntitlementInfo: one entitlement and whether it is active.
package com.revenuecat.purchases;

public class EntitlementInfo {
    private final String identifier;
    private final boolean active;

    public EntitlementInfo(String identifier, boolean active) {
        this.identifier = identifier;
        this.active = active;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isActive() {
        return active;
    }
}
