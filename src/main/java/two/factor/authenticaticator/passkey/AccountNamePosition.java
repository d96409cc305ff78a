/*
 * The stored ordinal is read back by array position, so reordering constants changes saved
 * settings, and an int outside 0–2 throws ArrayIndexOutOfBoundsException.
 */
package two.factor.authenticaticator.passkey;

/**
 * Where a card shows the account name next to the issuer. The ordinal indexes
 * R.array.account_name_position_titles and is what Preferences stores.
 */
public enum AccountNamePosition {
    HIDDEN,
    END,
    BELOW;

    private static AccountNamePosition[] _values = values();

    public static AccountNamePosition fromInteger(int x) {
        return _values[x];
    }
}
