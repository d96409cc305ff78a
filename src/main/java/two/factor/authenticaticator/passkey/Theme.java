/*
 * Lists the selectable display themes and maps a stored integer back to one.
 */
package two.factor.authenticaticator.passkey;

public enum Theme {
    LIGHT,
    DARK,
    AMOLED,
    SYSTEM,
    SYSTEM_AMOLED;

    private static Theme[] _values = values();

    /**
     * Indexes by ordinal, so 2 gives AMOLED, and values outside 0 to 4 throw.
     */
    public static Theme fromInteger(int x) {
        return _values[x];
    }

}
