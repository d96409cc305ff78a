// Stand-in for RevenueCat's EntitlementInfo: one entitlement and whether it is active. None is made
// here: nobody is entitled.
package com.revenuecat.purchases;

public abstract class EntitlementInfo {
    public abstract boolean isActive();
}
