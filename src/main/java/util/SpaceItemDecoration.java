/*
 * Gives each RecyclerView item except the last a fixed pixel offset below it, so rows have gaps
 * between them and nothing trails the final row.
 */
package util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves space pixels below every item but the last. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get the gap and position 4 does not. A view without an
        // adapter position, or a list with no adapter, gets no offset from this method.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
