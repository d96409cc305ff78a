/*
 * Holds a JSON helper that separates missing or null values from real strings.
 */
package two.factor.authenticaticator.passkey.util;

import org.json.JSONObject;

public class JsonUtils {
    private JsonUtils() {
    }

    /**
     * isNull is true for an absent key and for JSON null, so both give Java null; other values
     * come back as text, e.g. 5 becomes "5".
     */
    public static String optString(JSONObject object, String key) {
        return object.isNull(key) ? null : object.optString(key, null);
    }
}
