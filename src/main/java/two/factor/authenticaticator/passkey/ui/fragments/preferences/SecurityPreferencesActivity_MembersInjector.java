/*
 * Fills the Preferences and VaultManager fields of a SecurityPreferencesActivity for Dagger: the
 * constructor or create stores two Providers, and injectMembers pulls one value from each and
 * passes it to the matching static setter. The static setters can also be called on their own to
 * assign a single field without any provider.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.vault.VaultManager;

public final class SecurityPreferencesActivity_MembersInjector implements MembersInjector<SecurityPreferencesActivity> {
  private final Provider<Preferences> _prefsProvider;

  private final Provider<VaultManager> _vaultManagerProvider;

  public SecurityPreferencesActivity_MembersInjector(Provider<Preferences> _prefsProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    this._prefsProvider = _prefsProvider;
    this._vaultManagerProvider = _vaultManagerProvider;
  }

  public static MembersInjector<SecurityPreferencesActivity> create(
      Provider<Preferences> _prefsProvider, Provider<VaultManager> _vaultManagerProvider) {
    return new SecurityPreferencesActivity_MembersInjector(_prefsProvider, _vaultManagerProvider);
  }

  @Override
  public void injectMembers(SecurityPreferencesActivity instance) {
    // Calls get() on each provider once per injection, prefs first and vault manager second, so a
    // provider that throws leaves any later field unset.
    inject_prefs(instance, _prefsProvider.get());
    inject_vaultManager(instance, _vaultManagerProvider.get());
  }

  /**
   * A plain field write, so the field must be reachable from this package, and a null argument is
   * stored as is.
   */
  public static void inject_prefs(SecurityPreferencesActivity instance, Preferences _prefs) {
    instance._prefs = _prefs;
  }

  public static void inject_vaultManager(SecurityPreferencesActivity instance,
      VaultManager _vaultManager) {
    instance._vaultManager = _vaultManager;
  }
}
