/*
 * Lets a component inject an ApplicationClass; Hilt_ApplicationClass calls it once from onCreate.
 */
package two.factor.authenticaticator.passkey.util;

public interface ApplicationClass_GeneratedInjector {
  void injectApplicationClass(ApplicationClass applicationClass);
}
