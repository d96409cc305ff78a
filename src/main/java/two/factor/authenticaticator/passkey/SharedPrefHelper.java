/*
 * Stores a user's name, profile picture URI and Gmail id in a private preferences file and reads
 * each back, returning null for any value never saved.
 */
package two.factor.authenticaticator.passkey;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {

    private static final String SHARED_PREF_NAME = "UserDetails";
    private static final String KEY_USER_NAME = "UserName";
    private static final String KEY_PROFILE_PICTURE = "ProfilePicture";

    private static final String KEY_GMAIL = "usergmailid";
    /**
     * Static, so each construction replaces the editor that every instance writes through.
     */
    public static SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public SharedPrefHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * All three values go in one batch, and apply() updates memory at once while writing to disk
     * in the background.
     */
    public void saveUserData(String userName, String profilePictureUri,String gmail) {
          editor.putString(KEY_USER_NAME, userName);
          editor.putString(KEY_PROFILE_PICTURE, profilePictureUri);
          editor.putString(KEY_GMAIL, gmail);
        editor.apply();
    }
    public String getGmailId() {
        return sharedPreferences.getString(KEY_GMAIL,null);
    }
    public String getProfilePicture() {
        return sharedPreferences.getString(KEY_PROFILE_PICTURE,null);
    }
     public String getUserName() {
        return sharedPreferences.getString(KEY_USER_NAME,null);
    }
}
