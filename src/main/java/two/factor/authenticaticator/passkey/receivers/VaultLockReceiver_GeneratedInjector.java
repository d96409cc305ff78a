/*
 * Declares the single injection call that Hilt_VaultLockReceiver makes on the application's
 * component for each receiver instance.
 */
package two.factor.authenticaticator.passkey.receivers;

/**
 * Hilt_VaultLockReceiver casts the application's component to this type, so it must implement it.
 */
public interface VaultLockReceiver_GeneratedInjector {
    void injectVaultLockReceiver(VaultLockReceiver vaultLockReceiver);
}
