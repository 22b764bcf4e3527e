/*
 * Handles a tap on one live-now row: it stores the row's position in HomeLiveNowAdapter's static
 * selection, redraws all rows, then passes the view and that position to the adapter's
 * two-argument listener.
 */
package app.adapter;

import android.view.View;

public final class HomeLiveNowClickListener implements View.OnClickListener {
    public final HomeLiveNowAdapter adapter;
    public final int position;
    public HomeLiveNowClickListener(HomeLiveNowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int i = this.position;
        HomeLiveNowAdapter.selectedPosition = i;
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onClick(v, HomeLiveNowAdapter.selectedPosition);
    }
}
