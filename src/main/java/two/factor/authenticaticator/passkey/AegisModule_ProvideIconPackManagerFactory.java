/*
 * Hilt's provider for IconPackManager: get() takes a Context from contextProvider and passes it
 * through AegisModule.provideIconPackManager, throwing if that returns null. The factory itself
 * never caches, so a single shared instance depends on the component wrapping it in the singleton
 * scope that ScopeMetadata records.
 */
package two.factor.authenticaticator.passkey;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import two.factor.authenticaticator.passkey.icons.IconPackManager;

/**
 * Runs AegisModule.provideIconPackManager for the component; a null result fails here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AegisModule_ProvideIconPackManagerFactory implements Factory<IconPackManager> {
  private final Provider<Context> contextProvider;

  public AegisModule_ProvideIconPackManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconPackManager get() {
    // Fetches the context and builds a new manager on every call; reuse comes only from the
    // component's scoping.
    return provideIconPackManager(contextProvider.get());
  }

  public static AegisModule_ProvideIconPackManagerFactory create(Provider<Context> contextProvider) {
    return new AegisModule_ProvideIconPackManagerFactory(contextProvider);
  }

  public static IconPackManager provideIconPackManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AegisModule.provideIconPackManager(context));
  }
}
