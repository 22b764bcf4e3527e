/*
 * Handles a click on one HomeLeagueAdapter row: saves its fixed position as the class-wide static
 * selection, redraws every row, then passes the view and position to the adapter's
 * itemClickListener.
 */
package app.adapter;

import android.view.View;

public final class LeagueItemClickListener implements View.OnClickListener {

    public final HomeLeagueAdapter adapter;
    public final int position;

    public LeagueItemClickListener(HomeLeagueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeLeagueAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.itemClickListener.onClick(v, HomeLeagueAdapter.selectedPosition);
    }
}
