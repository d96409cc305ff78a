/*
 * A Hilt entry point installed in ActivityComponent that declares the method used to fill the
 * @Inject fields of a BackupsPreferencesActivity.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BackupsPreferencesActivity_GeneratedInjector {
  void injectBackupsPreferencesActivity(BackupsPreferencesActivity backupsPreferencesActivity);
}
