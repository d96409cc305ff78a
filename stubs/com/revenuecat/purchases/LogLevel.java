// Stand-in for RevenueCat's LogLevel: the level the app sets (nothing logs here).
package com.revenuecat.purchases;

public enum LogLevel {
    /**
     * Only DEBUG exists here, while RevenueCat's LogLevel also has VERBOSE, INFO, WARN and ERROR.
     */
    DEBUG
}
