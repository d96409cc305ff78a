/*
 * Declares the one method a component uses to inject an ImportExportPreferencesActivity.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

public interface ImportExportPreferencesActivity_GeneratedInjector {
  void injectImportExportPreferencesActivity(ImportExportPreferencesActivity importExportPreferencesActivity);
}
