/*
 * Selects the tapped team row: it stores the row's position in the adapter, redraws every row with
 * notifyDataSetChanged so the highlight moves, then forwards the click to the adapter's listener.
 */
package app.adapter;

import android.view.View;

public final class FavTeamClickListener implements View.OnClickListener {
	public final FavTeamDetailAdapter adapter;
	public final int position;

	public FavTeamClickListener(FavTeamDetailAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.selectedPosition = position;
		adapter.notifyDataSetChanged();
		adapter.clickListener.onClick(view);
	}
}
