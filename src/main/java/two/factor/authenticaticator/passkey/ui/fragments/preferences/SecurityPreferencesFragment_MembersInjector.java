/*
 * Fills the Preferences and VaultManager fields of a SecurityPreferencesFragment for Dagger: the
 * constructor or create keeps two Providers, and injectMembers asks each for a value and hands it
 * to the matching static setter. Either setter can also be called alone to assign one field
 * without providers.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.vault.VaultManager;

public final class SecurityPreferencesFragment_MembersInjector implements MembersInjector<SecurityPreferencesFragment> {
  private final Provider<Preferences> _prefsProvider;

  private final Provider<VaultManager> _vaultManagerProvider;

  public SecurityPreferencesFragment_MembersInjector(Provider<Preferences> _prefsProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    this._prefsProvider = _prefsProvider;
    this._vaultManagerProvider = _vaultManagerProvider;
  }

  public static MembersInjector<SecurityPreferencesFragment> create(
      Provider<Preferences> _prefsProvider, Provider<VaultManager> _vaultManagerProvider) {
    return new SecurityPreferencesFragment_MembersInjector(_prefsProvider, _vaultManagerProvider);
  }

  @Override
  public void injectMembers(SecurityPreferencesFragment instance) {
    // Each provider's get() runs once per call, prefs before vault manager, so an exception from
    // the first leaves the vault manager field untouched.
    inject_prefs(instance, _prefsProvider.get());
    inject_vaultManager(instance, _vaultManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs it visible from this package, and does not reject
   * null.
   */
  public static void inject_prefs(SecurityPreferencesFragment instance, Preferences _prefs) {
    instance._prefs = _prefs;
  }

  public static void inject_vaultManager(SecurityPreferencesFragment instance,
      VaultManager _vaultManager) {
    instance._vaultManager = _vaultManager;
  }
}
