/*
 * Declares one method that injects dependencies into an ActivityEditEntryBackUp instance.
 */
package two.factor.authenticaticator.passkey.activity;

public interface ActivityEditEntryBackUp_GeneratedInjector {
  public void injectActivityEditEntryBackUp(ActivityEditEntryBackUp activityEditEntryBackUp);
}
