/*
 * Click listener fixed to one position of a HomeProgramAdapter. It stores that position as the
 * static selection, redraws every row so the selection styling updates, and then passes the
 * position to the adapter's itemCallback.
 */
package app.adapter;

import android.view.View;

public final class SubSelectClickListener implements View.OnClickListener {
    public final HomeProgramAdapter adapter;
    /**
     * Captured when the listener is created, so it stays the same even if rows move afterwards
     * without being rebound.
     */
    public final int position;    
    @Override
    public void onClick(View v) {
        HomeProgramAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.itemCallback.onClick(v, HomeProgramAdapter.selectedPosition);
    }
    public SubSelectClickListener(HomeProgramAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
