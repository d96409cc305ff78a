/*
 * Declares the one method through which a generated component fills the injected fields of an
 * ActivityGroupManager.
 */
package two.factor.authenticaticator.passkey.activity;

/**
 * Hilt_ActivityGroupManager casts its component to this type, so the component must implement it.
 */
public interface ActivityGroupManager_GeneratedInjector {
    void injectActivityGroupManager(ActivityGroupManager activityGroupManager);
}
