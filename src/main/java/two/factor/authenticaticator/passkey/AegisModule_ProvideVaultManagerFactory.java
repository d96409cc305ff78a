/*
 * Hilt's provider for VaultManager: get() pulls the application Context from contextProvider and
 * hands it to AegisModule.provideVaultManager. The factory keeps no instance, so the single shared
 * manager relies on the component applying the singleton scope recorded in ScopeMetadata.
 */
package two.factor.authenticaticator.passkey;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.vault.VaultManager;

/**
 * Runs AegisModule.provideVaultManager for the component; a null result fails here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AegisModule_ProvideVaultManagerFactory implements Factory<VaultManager> {
  private final Provider<Context> contextProvider;

  public AegisModule_ProvideVaultManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VaultManager get() {
    return provideVaultManager(contextProvider.get());
  }

  public static AegisModule_ProvideVaultManagerFactory create(Provider<Context> contextProvider) {
    return new AegisModule_ProvideVaultManagerFactory(contextProvider);
  }

  public static VaultManager provideVaultManager(Context context) {
    // checkNotNullFromProvides throws when the module returns null, so an injection point never
    // receives a null VaultManager.
    return Preconditions.checkNotNullFromProvides(AegisModule.provideVaultManager(context));
  }
}
