/*
 * The stored ordinal is read back by array position, so constant order is part of the saved
 * format; an out-of-range int throws.
 */
package two.factor.authenticaticator.passkey;

/**
 * Which tap on an entry copies its code. The ordinal indexes R.array.copy_behavior_titles and is
 * what Preferences stores.
 */
public enum CopyBehavior {
    NEVER,
    SINGLETAP,
    DOUBLETAP;

    private static CopyBehavior[] _values = values();

    public static CopyBehavior fromInteger(int x) {
        return _values[x];
    }
}
