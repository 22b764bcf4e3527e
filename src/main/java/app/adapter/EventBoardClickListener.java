/*
 * Handles a tap on one event-board row: it records the row's position as EventBoardAdapter's
 * static selection, redraws every row, then forwards the view to the adapter's listener.
 */
package app.adapter;

import android.view.View;

public final class EventBoardClickListener implements View.OnClickListener {
    public final EventBoardAdapter adapter;
    public final int position;
    public EventBoardClickListener(EventBoardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int i = this.position;
        EventBoardAdapter.selectedPosition = i;
        this.adapter.notifyDataSetChanged();
        this.adapter.clickListener.onClick(v);
    }
}
