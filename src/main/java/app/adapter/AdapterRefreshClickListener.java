/*
 * Click listener that tells its adapter the data changed, so items are rebound, and then forwards
 * the same click to the adapter's own listener.
 */
package app.adapter;

import android.view.View;

public final class AdapterRefreshClickListener implements View.OnClickListener {
	public final NoticeBoardPagerAdapter adapter;

	public AdapterRefreshClickListener(NoticeBoardPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick (View v) {
		adapter.notifyDataSetChanged();
		adapter.clickListener.onClick(v);
	}

}
