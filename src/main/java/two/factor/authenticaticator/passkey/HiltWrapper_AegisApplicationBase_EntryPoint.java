/*
 * Hands the singleton component's VaultManager to code that cannot take injection; every call
 * returns the same instance because provideVaultManager is scoped @Singleton.
 */
package two.factor.authenticaticator.passkey;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Gives code that is not injected (the widget, receivers) the app's one VaultManager, e.g.
 * EntryPoints.get(context.getApplicationContext(), HiltWrapper_AegisApplicationBase_EntryPoint.class).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_AegisApplicationBase_EntryPoint {
    VaultManager getVaultManager();
}
