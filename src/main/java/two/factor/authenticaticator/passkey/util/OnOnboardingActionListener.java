package two.factor.authenticaticator.passkey.util;

public interface OnOnboardingActionListener {
    void goToNextPage();

    void goToNextPageOrFinish(int position);

    /**
     * Callback reporting the ad outcome.
     */
    void onAdFailed(boolean failed);
}
