/*
 * Callbacks a list adapter implements to react when items are moved, dropped or dismissed by
 * touch.
 */
package two.factor.authenticaticator.passkey.helpers;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);
    void onItemDrop(int position);
    void onItemDismiss(int position);
}
