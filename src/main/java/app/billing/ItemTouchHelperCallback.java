/*
 * Passes RecyclerView drag gestures to an ItemMoveListener. A long press starts a horizontal drag,
 * and each move reports the dragged item's adapter position and the target item's adapter
 * position.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public final ItemMoveListener itemMoveListener;

    public ItemTouchHelperCallback(ItemMoveListener listener) {
        this.itemMoveListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.START | ItemTouchHelper.END; // 드래그 플래그를 좌/우로
        // With no swipe flags, ItemTouchHelper never starts a swipe, so onSwiped is not reached
        // from user gestures.
        int swipeFlags = 0; // 스와이프 사용 안함
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // 드래그로 위치를 바꿨을 때 호출
        int fromPos = viewHolder.getAdapterPosition(), toPos = target.getAdapterPosition();
        // The listener's return value tells ItemTouchHelper whether the move happened.
        // getAdapterPosition can be NO_POSITION while adapter updates are pending, and it is
        // passed on as is.
        return itemMoveListener.onItemMove(fromPos, toPos);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 스와이프했을 때 호출
        itemMoveListener.onItemSwipe(viewHolder.getAdapterPosition());
    }

    // 아이템을 오래 터치하면 드래그 시작
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
