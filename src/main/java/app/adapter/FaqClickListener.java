/*
 * Handles a tap on an FAQ row. It logs the row position and records it in ServiceBoardAdapter's
 * static selectedPosition. It then flips the captured holder's answer panel between GONE and
 * VISIBLE and forwards the click to the adapter's clickListener, so the screen reacts after the
 * panel has changed.
 */
package app.adapter;

import android.view.View;

import app.network.CommonUtils;

public final class FaqClickListener implements View.OnClickListener {
	public final ServiceBoardAdapter adapter;
	public final int position;
	public final ServiceBoardViewHolder detailHolder;

	public FaqClickListener(ServiceBoardAdapter adapter, int position, ServiceBoardViewHolder detailHolder) {
		this.adapter = adapter;
		this.position = position;
		this.detailHolder = detailHolder;
	}

	@Override
	public void onClick(View view) {
		CommonUtils.appendIntAndLog(new StringBuilder("=== "), position);
		ServiceBoardAdapter.selectedPosition = position;
		// toggle the answer panel
		if (detailHolder.detailLayout.getVisibility() == View.GONE) {
			detailHolder.detailLayout.setVisibility(View.VISIBLE);
		} else {
			detailHolder.detailLayout.setVisibility(View.GONE);
		}
		adapter.clickListener.onClick(view);
	}
}
