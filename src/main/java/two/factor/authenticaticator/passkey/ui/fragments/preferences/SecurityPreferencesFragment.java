package two.factor.authenticaticator.passkey.ui.fragments.preferences;

/**
 * The security settings as a fragment; SecurityPreferencesActivity is the screen the app opens.
 */
public class SecurityPreferencesFragment extends PreferencesFragment {
}
