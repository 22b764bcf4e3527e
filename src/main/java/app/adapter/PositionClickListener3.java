package app.adapter;

import android.view.View;

public final class PositionClickListener3 implements View.OnClickListener {

    public final FavLeagueAdapter3 adapter;
    public final int position;

    public PositionClickListener3(FavLeagueAdapter3 adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Redraws every row after setting the shared selection, so the old highlight is cleared too.
     */
    @Override
    public void onClick(final View view) {

        FavLeagueAdapter3.selectedPosition = position;
        adapter.notifyDataSetChanged(); // requires for position update.
        adapter.clickListener.onClick(view);

    }

}
