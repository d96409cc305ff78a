/*
 * Declares the one method a component uses to inject a PreferencesFragment.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

public interface PreferencesFragment_GeneratedInjector {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
