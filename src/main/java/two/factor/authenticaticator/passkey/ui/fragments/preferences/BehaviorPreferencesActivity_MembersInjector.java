/*
 * Fills the @Inject field of BehaviorPreferencesActivity. It keeps a Provider of Preferences, and
 * injectMembers takes one value from it and stores it in the activity's _prefs through the static
 * inject_prefs. Each call asks the provider again, so whether activities share one Preferences
 * depends on how the provider is bound.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.Preferences;

@QualifierMetadata
public final class BehaviorPreferencesActivity_MembersInjector implements MembersInjector<BehaviorPreferencesActivity> {
  private final Provider<Preferences> _prefsProvider;

  public BehaviorPreferencesActivity_MembersInjector(Provider<Preferences> _prefsProvider) {
    this._prefsProvider = _prefsProvider;
  }

  public static MembersInjector<BehaviorPreferencesActivity> create(
      Provider<Preferences> _prefsProvider) {
    return new BehaviorPreferencesActivity_MembersInjector(_prefsProvider);
  }

  @Override
  public void injectMembers(BehaviorPreferencesActivity instance) {
    inject_prefs(instance, _prefsProvider.get());
  }

  @InjectedFieldSignature("two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity._prefs")
  public static void inject_prefs(BehaviorPreferencesActivity instance, Preferences _prefs) {
    instance._prefs = _prefs;
  }
}
