/*
 * Tests whether a whole string is a web URL by Android's Patterns.WEB_URL; because matches() needs
 * the entire input to fit, text that only contains a URL fails.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    public static boolean isCorrectUrl(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        return m.matches();
    }
}
