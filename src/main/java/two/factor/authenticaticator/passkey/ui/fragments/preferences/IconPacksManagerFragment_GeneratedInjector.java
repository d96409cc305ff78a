/*
 * Declares the one method a component uses to inject an IconPacksManagerFragment.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

public interface IconPacksManagerFragment_GeneratedInjector {
  void injectIconPacksManagerFragment(IconPacksManagerFragment iconPacksManagerFragment);
}
