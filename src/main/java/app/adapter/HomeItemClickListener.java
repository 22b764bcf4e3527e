/*
 * Handles a click on one HomeVodAdapter row: saves its fixed position as the class-wide static
 * selection, redraws every row, then passes the view and position to the adapter's listener.
 */
package app.adapter;

import android.view.View;

public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeVodAdapter adapter;
    public final int position;
    public HomeItemClickListener(HomeVodAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeVodAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onClick(v, HomeVodAdapter.selectedPosition);
    }
}
