/*
 * Serves as the common base of the vault screens. Each subclass gets a VaultManager and an
 * IconPackManager through Hilt field injection, and a Preferences object read from the application
 * component. Subclasses can use the managers once injection has run. They must call super.onCreate
 * before reading _prefs, because it stays null until this onCreate has run.
 */
package two.factor.authenticaticator.passkey.activity;

import android.os.Bundle;

import javax.inject.Inject;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;
import two.factor.authenticaticator.passkey.Preferences;
import two.factor.authenticaticator.passkey.icons.IconPackManager;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Base of the screens that work on the vault. Hilt_AegisActivity injects _vaultManager and
 * _iconPackManager when the context becomes available, before onCreate; _prefs is set in onCreate.
 */
@AndroidEntryPoint
public class AegisActivity extends Hilt_AegisActivity {
    /**
     * Set by AegisActivity_MembersInjector, so they must not be private.
     */
    @Inject
    protected VaultManager _vaultManager;
    @Inject
    protected IconPackManager _iconPackManager;
    protected Preferences _prefs;

    public AegisActivity() {
        super();
    }

    public AegisActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An entry point is used because _prefs carries no @Inject, so the value is whatever
        // binding of Preferences the singleton component holds.
        _prefs = EntryPointAccessors.fromApplication(this, PrefEntryPoint.class).getPreferences();
    }

    /**
     * Reaches Preferences from the application-level component without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface PrefEntryPoint {
        Preferences getPreferences();
    }
}
