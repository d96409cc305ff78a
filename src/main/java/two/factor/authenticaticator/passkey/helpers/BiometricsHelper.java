/*
 * Checks whether the device can use strong biometric authentication and sorts prompt error codes
 * into cancellations and other failures.
 */
package two.factor.authenticaticator.passkey.helpers;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;


public class BiometricsHelper {
    private BiometricsHelper() { }

    public static BiometricManager getManager(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        int canAuthenticate = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Any other result, such as no enrolled biometrics or missing hardware, gives null, so
        // callers must null-check the manager or use isAvailable.
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS ? biometricManager : null;
    }

    public static boolean isAvailable(Context context) {
        return getManager(context) != null;
    }

    /**
     * These three codes mean the user or the system stopped the prompt, which callers can treat
     * differently from a real authentication error.
     */
    public static boolean isCanceled(int errorCode) {
        return errorCode == BiometricPrompt.ERROR_USER_CANCELED
                || errorCode == BiometricPrompt.ERROR_CANCELED
                || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON;
    }
}
