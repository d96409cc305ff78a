/*
 * Sets AegisActivity's two @Inject fields. injectMembers pulls one instance from each provider per
 * call, vault manager first, and hands each to a static setter that writes the field directly. The
 * setters can write the fields because the fields are protected and this class is in the same
 * package. create only stores the providers, so nothing is resolved until injection runs.
 */
package two.factor.authenticaticator.passkey.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.icons.IconPackManager;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Fills AegisActivity's _vaultManager and _iconPackManager, each from its own provider. The
 * component uses the static methods for every subclass of AegisActivity too.
 */
@QualifierMetadata
public final class AegisActivity_MembersInjector implements MembersInjector<AegisActivity> {
  private final Provider<VaultManager> _vaultManagerProvider;

  private final Provider<IconPackManager> _iconPackManagerProvider;

  public AegisActivity_MembersInjector(Provider<VaultManager> _vaultManagerProvider,
      Provider<IconPackManager> _iconPackManagerProvider) {
    this._vaultManagerProvider = _vaultManagerProvider;
    this._iconPackManagerProvider = _iconPackManagerProvider;
  }

  public static MembersInjector<AegisActivity> create(Provider<VaultManager> _vaultManagerProvider,
      Provider<IconPackManager> _iconPackManagerProvider) {
    return new AegisActivity_MembersInjector(_vaultManagerProvider, _iconPackManagerProvider);
  }

  @Override
  public void injectMembers(AegisActivity instance) {
    // get() runs on every injection. Whether several activities share one VaultManager therefore
    // depends on the provider's scope, not on this class.
    inject_vaultManager(instance, _vaultManagerProvider.get());
    inject_iconPackManager(instance, _iconPackManagerProvider.get());
  }

  /**
   * The annotation names, by its fully qualified path, the field this setter writes.
   */
  @InjectedFieldSignature("two.factor.authenticaticator.passkey.activity.AegisActivity._vaultManager")
  public static void inject_vaultManager(AegisActivity instance, VaultManager _vaultManager) {
    instance._vaultManager = _vaultManager;
  }

  @InjectedFieldSignature("two.factor.authenticaticator.passkey.activity.AegisActivity._iconPackManager")
  public static void inject_iconPackManager(AegisActivity instance,
      IconPackManager _iconPackManager) {
    instance._iconPackManager = _iconPackManager;
  }
}
