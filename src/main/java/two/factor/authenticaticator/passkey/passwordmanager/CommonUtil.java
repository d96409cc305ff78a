/*
 * Compares two objects with nulls allowed: both null gives true, only the first null gives false,
 * otherwise the first argument's equals decides.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

public final class CommonUtil {
    private CommonUtil() {

    }

    public static boolean equals(Object str1, Object str2) {
        return str1 == null && str2 == null || str1 != null && str1.equals(str2);
    }
}
