/*
 * The stored ordinal is read back by array position, so constant order is part of the saved
 * format, and an out-of-range int throws.
 */
package two.factor.authenticaticator.passkey;

/**
 * How the entry list draws its cards. The ordinal indexes R.array.view_mode_titles and is what
 * Preferences stores.
 */
public enum ViewMode {
    NORMAL,
    COMPACT,
    SMALL,
    TILES;

    private static ViewMode[] _values = values();

    public static ViewMode fromInteger(int x) {
        return _values[x];
    }
}
