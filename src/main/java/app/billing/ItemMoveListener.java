/*
 * Callbacks for dragging an item between two positions and for swiping one away.
 */
package app.billing;

public interface ItemMoveListener {

    boolean onItemMove(int fromPos, int toPos);

    void onItemSwipe(int pos);
}
