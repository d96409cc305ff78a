/*
 * Fills the @Inject field of AppearancePreferencesActivity. It holds a Provider of Preferences,
 * and injectMembers asks that provider for an instance and stores it in the activity's _prefs
 * through the static inject_prefs. Each call asks the provider again, so whether activities share
 * one Preferences depends on how the provider is bound. create is the static factory form of the
 * constructor.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.Preferences;

@QualifierMetadata
public final class AppearancePreferencesActivity_MembersInjector implements MembersInjector<AppearancePreferencesActivity> {
  private final Provider<Preferences> _prefsProvider;

  public AppearancePreferencesActivity_MembersInjector(Provider<Preferences> _prefsProvider) {
    this._prefsProvider = _prefsProvider;
  }

  public static MembersInjector<AppearancePreferencesActivity> create(
      Provider<Preferences> _prefsProvider) {
    return new AppearancePreferencesActivity_MembersInjector(_prefsProvider);
  }

  @Override
  public void injectMembers(AppearancePreferencesActivity instance) {
    inject_prefs(instance, _prefsProvider.get());
  }

  @InjectedFieldSignature("two.factor.authenticaticator.passkey.ui.fragments.preferences.AppearancePreferencesActivity._prefs")
  public static void inject_prefs(AppearancePreferencesActivity instance, Preferences _prefs) {
    instance._prefs = _prefs;
  }
}
