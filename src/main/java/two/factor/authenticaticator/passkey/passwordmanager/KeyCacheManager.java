/*
 * Reads and writes two strings, a master password and a Base64 AES key, in the private preferences
 * file password_manager. Each call fetches the preferences from the Context it is given and
 * overwrites the shared static mPrefs or mEditor. The getters return null when nothing has been
 * stored, which CryptOfAES takes as the cue to create and save a new key.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyCacheManager {
    private static SharedPreferences mPrefs;
    private static SharedPreferences.Editor mEditor;
    private static final String MASTER_PASSWORD = "masterPassword";
    private static final String PREFS_NAME = "password_manager";
    private static final String MASTER_KEY = "key";

    public KeyCacheManager() {
        super();
    }

    public static String getMasterPassword(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return mPrefs.getString(MASTER_PASSWORD, null);
    }

    public static String getSecureKey(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return mPrefs.getString(MASTER_KEY, null);
    }

    public static void setMasterPassword(Context context, String masterPassword) {
        mEditor = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        mEditor.putString(MASTER_PASSWORD, masterPassword);
        // commit writes synchronously, so the value is stored before the method returns.
        mEditor.commit();
    }

    public static void setSecureKey(Context context, String secureKey) {
        mEditor = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        mEditor.putString(MASTER_KEY, secureKey);
        mEditor.commit();
    }
}
