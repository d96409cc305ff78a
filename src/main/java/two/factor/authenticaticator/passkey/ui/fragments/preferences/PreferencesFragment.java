/*
 * Base preference fragment that receives the settings and the vault through Hilt injection. Its
 * onCreatePreferences adds nothing, so any screen showing it is empty.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import android.os.Bundle;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Base of the preference fragments: the settings and the vault, injected by
 * Hilt_PreferencesFragment. The app's settings screens are activities, so no screen hosts one.
 */
@AndroidEntryPoint
public class PreferencesFragment extends Hilt_PreferencesFragment {
    @Inject
    Preferences _prefs;
    @Inject
    VaultManager _vaultManager;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
