/*
 * Handles the click on one FavLeagueDetailAdapter row. It stores its fixed position in the
 * adapter's static selectedPosition, rebinds all rows, then forwards only the view to the
 * adapter's clickListener, which can read the new selection from that static field.
 */
package app.adapter;

import android.view.View;

public final class FavLeagueDetailClickListener implements View.OnClickListener {

    public final FavLeagueDetailAdapter adapter;
    public final int position;

    public FavLeagueDetailClickListener(FavLeagueDetailAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {

        FavLeagueDetailAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged(); // requires for position update.
        adapter.clickListener.onClick(view);

    }

}
