/*
 * Sets an IconPacksManagerFragment's icon-pack and vault managers from two providers. create() or
 * the constructor stores the providers, and injectMembers fetches one value from each and writes
 * it through the static setters.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.icons.IconPackManager;
import two.factor.authenticaticator.passkey.vault.VaultManager;

public final class IconPacksManagerFragment_MembersInjector implements MembersInjector<IconPacksManagerFragment> {
  /**
   * Provider.get() is called on each injectMembers call, so scoping decides whether fragments
   * share one instance.
   */
  private final Provider<IconPackManager> _iconPackManagerProvider;

  private final Provider<VaultManager> _vaultManagerProvider;

  public IconPacksManagerFragment_MembersInjector(
      Provider<IconPackManager> _iconPackManagerProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    this._iconPackManagerProvider = _iconPackManagerProvider;
    this._vaultManagerProvider = _vaultManagerProvider;
  }

  public static MembersInjector<IconPacksManagerFragment> create(
      Provider<IconPackManager> _iconPackManagerProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    return new IconPacksManagerFragment_MembersInjector(_iconPackManagerProvider, _vaultManagerProvider);
  }

  @Override
  public void injectMembers(IconPacksManagerFragment instance) {
    // The icon-pack manager is assigned first, then the vault manager, each from its own get()
    // call.
    inject_iconPackManager(instance, _iconPackManagerProvider.get());
    inject_vaultManager(instance, _vaultManagerProvider.get());
  }

  /**
   * Static and instance-free, so a single field can be set without building the injector.
   */
  public static void inject_iconPackManager(IconPacksManagerFragment instance,
      IconPackManager _iconPackManager) {
    instance._iconPackManager = _iconPackManager;
  }

  public static void inject_vaultManager(IconPacksManagerFragment instance,
      VaultManager _vaultManager) {
    instance._vaultManager = _vaultManager;
  }
}
