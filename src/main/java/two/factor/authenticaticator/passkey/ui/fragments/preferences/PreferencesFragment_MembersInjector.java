/*
 * Assigns a PreferencesFragment its preferences and vault manager. The two providers are stored at
 * construction, and each injectMembers call reads them and writes the fields through the static
 * setters.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.vault.VaultManager;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  /**
   * Not cached, so each injected fragment receives whatever this provider returns at that moment.
   */
  private final Provider<Preferences> _prefsProvider;

  private final Provider<VaultManager> _vaultManagerProvider;

  public PreferencesFragment_MembersInjector(Provider<Preferences> _prefsProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    this._prefsProvider = _prefsProvider;
    this._vaultManagerProvider = _vaultManagerProvider;
  }

  public static MembersInjector<PreferencesFragment> create(Provider<Preferences> _prefsProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    return new PreferencesFragment_MembersInjector(_prefsProvider, _vaultManagerProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // Preferences come first, then the vault manager, with one get() call each.
    inject_prefs(instance, _prefsProvider.get());
    inject_vaultManager(instance, _vaultManagerProvider.get());
  }

  /**
   * Static, so this one field can be set without an injector instance.
   */
  public static void inject_prefs(PreferencesFragment instance, Preferences _prefs) {
    instance._prefs = _prefs;
  }

  public static void inject_vaultManager(PreferencesFragment instance,
      VaultManager _vaultManager) {
    instance._vaultManager = _vaultManager;
  }
}
