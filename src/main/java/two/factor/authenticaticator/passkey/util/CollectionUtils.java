package two.factor.authenticaticator.passkey.util;

import java.util.List;

public class CollectionUtils {
    /**
     * Moves an item in the list from the old position to the new position
     */
    public static <T> void move(List<T> list, int oldPos, int newPos) {

        if (oldPos == newPos) {
            return;
        }

        // Removal shifts later items left, so newPos indexes the list after removal. Example:
        // move([a,b,c], 0, 2) gives [b,c,a].
        list.add(newPos, list.remove(oldPos));
    }
}
