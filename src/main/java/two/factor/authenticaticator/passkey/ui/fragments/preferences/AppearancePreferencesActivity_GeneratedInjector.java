/*
 * A Hilt entry point installed in ActivityComponent that declares the method the component uses to
 * fill the @Inject fields of an AppearancePreferencesActivity.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppearancePreferencesActivity_GeneratedInjector {
  void injectAppearancePreferencesActivity(AppearancePreferencesActivity appearancePreferencesActivity);
}
