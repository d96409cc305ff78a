/*
 * Fills the @Inject fields of BackupsPreferencesActivity, keeping one Provider per field:
 * Preferences and VaultManager. injectMembers takes a value from each provider and writes it
 * through the matching static setter, which assigns the activity field directly. create is the
 * static factory form of the constructor, and each @InjectedFieldSignature string names the field
 * its setter targets.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.vault.VaultManager;

@QualifierMetadata
public final class BackupsPreferencesActivity_MembersInjector implements MembersInjector<BackupsPreferencesActivity> {
  private final Provider<Preferences> _prefsProvider;

  private final Provider<VaultManager> _vaultManagerProvider;

  public BackupsPreferencesActivity_MembersInjector(Provider<Preferences> _prefsProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    this._prefsProvider = _prefsProvider;
    this._vaultManagerProvider = _vaultManagerProvider;
  }

  public static MembersInjector<BackupsPreferencesActivity> create(Provider<Preferences> _prefsProvider,
      Provider<VaultManager> _vaultManagerProvider) {
    return new BackupsPreferencesActivity_MembersInjector(_prefsProvider, _vaultManagerProvider);
  }

  @Override
  public void injectMembers(BackupsPreferencesActivity instance) {
    // Fields are set in this order, _prefs and then _vaultManager. If the first get() throws,
    // _vaultManager is left unset.
    inject_prefs(instance, _prefsProvider.get());
    inject_vaultManager(instance, _vaultManagerProvider.get());
  }

  @InjectedFieldSignature("two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity._prefs")
  public static void inject_prefs(BackupsPreferencesActivity instance, Preferences _prefs) {
    instance._prefs = _prefs;
  }

  @InjectedFieldSignature("two.factor.authenticaticator.passkey.ui.fragments.preferences.BackupsPreferencesActivity._vaultManager")
  public static void inject_vaultManager(BackupsPreferencesActivity instance,
      VaultManager _vaultManager) {
    instance._vaultManager = _vaultManager;
  }
}
