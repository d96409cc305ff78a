/*
 * Sets VaultLockReceiver's injected field from a provider. injectMembers asks the provider for a
 * VaultManager each time it runs and passes it to inject_vaultManager, which does the assignment.
 * create and the constructor only store the provider.
 */
package two.factor.authenticaticator.passkey.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Writes the VaultManager straight into the receiver's field, so that field must not be private.
 */
public final class VaultLockReceiver_MembersInjector implements MembersInjector<VaultLockReceiver> {
  private final Provider<VaultManager> _vaultManagerProvider;

  public VaultLockReceiver_MembersInjector(Provider<VaultManager> _vaultManagerProvider) {
    this._vaultManagerProvider = _vaultManagerProvider;
  }

  public static MembersInjector<VaultLockReceiver> create(
      Provider<VaultManager> _vaultManagerProvider) {
    return new VaultLockReceiver_MembersInjector(_vaultManagerProvider);
  }

  @Override
  public void injectMembers(VaultLockReceiver instance) {
    // get() is called once per injected receiver. Whether every call returns the same VaultManager
    // depends on how the provider is scoped.
    inject_vaultManager(instance, _vaultManagerProvider.get());
  }

  public static void inject_vaultManager(VaultLockReceiver instance, VaultManager _vaultManager) {
    instance._vaultManager = _vaultManager;
  }
}
