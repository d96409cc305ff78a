/*
 * Hilt's provider for Preferences: get() fetches the application Context and passes it to
 * AegisModule.providePreferences, throwing if that returns null. The empty ScopeMetadata marks the
 * binding as unscoped, so each injection calls get() and receives a new Preferences.
 */
package two.factor.authenticaticator.passkey;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Runs AegisModule.providePreferences for the component; a null result fails here.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AegisModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  public AegisModule_ProvidePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(contextProvider.get());
  }

  public static AegisModule_ProvidePreferencesFactory create(Provider<Context> contextProvider) {
    return new AegisModule_ProvidePreferencesFactory(contextProvider);
  }

  /**
   * Public and static, so the component can call it directly with a context it already holds,
   * bypassing the Provider.
   */
  public static Preferences providePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AegisModule.providePreferences(context));
  }
}
