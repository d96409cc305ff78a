/*
 * Declares the one injection method through which Hilt_IntroBaseActivity injects an
 * IntroBaseActivity.
 */
package two.factor.authenticaticator.passkey.ui.intro;

/**
 * Hilt_IntroBaseActivity casts its component to this type, so the component must implement it.
 */
public interface IntroBaseActivity_GeneratedInjector {
    void injectIntroBaseActivity(IntroBaseActivity introBaseActivity);
}
