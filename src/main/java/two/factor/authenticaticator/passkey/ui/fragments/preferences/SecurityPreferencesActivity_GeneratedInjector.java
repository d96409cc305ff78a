/*
 * Declares the one method a component uses to inject a SecurityPreferencesActivity.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

public interface SecurityPreferencesActivity_GeneratedInjector {
  void injectSecurityPreferencesActivity(SecurityPreferencesActivity securityPreferencesActivity);
}
