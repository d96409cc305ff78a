/*
 * Gives the component the one method that fills an ActivityTransferEntries instance's injected
 * fields.
 */
package two.factor.authenticaticator.passkey.activity;

/**
 * Hilt_ActivityTransferEntries casts its component to this type, so the component must implement
 * it.
 */
public interface ActivityTransferEntries_GeneratedInjector {
    void injectActivityTransferEntries(ActivityTransferEntries activityTransferEntries);
}
