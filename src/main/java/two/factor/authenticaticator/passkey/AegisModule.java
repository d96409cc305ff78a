/*
 * Supplies Hilt with the app's three services, each built from the application context rather than
 * an activity. The @Singleton scope creates VaultManager and IconPackManager once per process, so
 * every injection point shares their state, while Preferences is unscoped.
 */
package two.factor.authenticaticator.passkey;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import two.factor.authenticaticator.passkey.icons.IconPackManager;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * The app's own bindings. VaultManager and IconPackManager are shared by the whole app;
 * Preferences is made anew for each injection, as it keeps no state of its own.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AegisModule {
    /**
     * Static, so the component can call it without creating an AegisModule instance.
     */
    @Provides
    @Singleton
    public static VaultManager provideVaultManager(@ApplicationContext Context context) {
        return new VaultManager(context);
    }

    @Provides
    @Singleton
    public static IconPackManager provideIconPackManager(@ApplicationContext Context context) {
        return new IconPackManager(context);
    }

    @Provides
    public static Preferences providePreferences(@ApplicationContext Context context) {
        return new Preferences(context);
    }
}
