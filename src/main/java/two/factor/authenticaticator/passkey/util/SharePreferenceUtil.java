/*
 * Static helpers read and write boolean flags in the app's private SharedPreferences, and one
 * helper finds a MIME type from a URL's extension. Most flags live in the AUTHENTICATOR_2024 file.
 * The premium flag lives in a separate file named authenticator_premium_preference. Every getter
 * returns false when its flag was never stored, and each setter must use the same file and key as
 * its getter.
 */
package two.factor.authenticaticator.passkey.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.MimeTypeMap;

public class SharePreferenceUtil {

    private static final String AUTHENTICATOR_2024 = "AUTHENTICATOR_2024";
    public static String weeklyKey = "two.factor.weekly";
    public static String yearlyKey = "two.factor.yearly";

    public static String ShareType(String url) {
        // A non-null extension goes to the MIME lookup, which returns null for an unknown
        // extension. Callers must handle null from either path.
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
        if (fileExtensionFromUrl != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        }
        return null;
    }

    public static boolean getFirstTimeMain(Context context) {
        return context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).getBoolean("FirstTimeMain", false);
    }

    public static boolean getFirstTimeView(Context context) {
        return context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).getBoolean("FirstTimeView", false);
    }

    public static boolean getIsPremium(Context context) {
        // Mode 0 is the value of Context.MODE_PRIVATE, so this file is private to the app like the
        // others.
        return context.getSharedPreferences("authenticator_premium_preference", 0).getBoolean("is_premium", false);
    }

    public static boolean isRated(Context context) {
        return context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).getBoolean("is_rated_2_new", false);
    }

    public static boolean isScreenshotAllowed(Context context) {
        return context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).getBoolean("allowScreenshot", false);
    }

    public static void setFirstTimeMain(Context context, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).edit();
        edit.putBoolean("FirstTimeMain", value);
        // apply updates the in-memory values at once and writes to disk in the background. A
        // getter called right after sees the new value, but the write can be lost if the process
        // dies first.
        edit.apply();
    }

    public static void setFirstTimeView(Context context, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).edit();
        edit.putBoolean("FirstTimeView", value);
        edit.apply();
    }

    public static void setIsPremium(Context context, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("authenticator_premium_preference", 0).edit();
        edit.putBoolean("is_premium", value);
        edit.apply();
    }

    public static void setRated(Context context, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).edit();
        // The stored key is is_rated_2_new, not a name matching the method. isRated reads the same
        // key, and changing one without the other resets the flag to false.
        edit.putBoolean("is_rated_2_new", value);
        edit.apply();
    }

    public static void setScreenshotAllowed(Context context, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(AUTHENTICATOR_2024, Context.MODE_PRIVATE).edit();
        // Screenshots count as disallowed until this is set to true, because isScreenshotAllowed
        // defaults to false.
        edit.putBoolean("allowScreenshot", value);
        edit.apply();
    }
}
