package app.adapter;

import android.view.View;

/**
 * Selects the bound position in the static FavTeamLeagueAdapter selection, redraws all rows, then
 * notifies the adapter's listener.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final FavTeamLeagueAdapter adapter;
    /**
     * Fixed at bind time; if rows move without rebinding, this index can be stale.
     */
    public final int position;
    @Override
    public void onClick(View v) {
        FavTeamLeagueAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.clickListener.onClick(v);
    }
    public SelectClickListener(FavTeamLeagueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
