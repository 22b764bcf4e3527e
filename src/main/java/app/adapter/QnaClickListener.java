/*
 * On a tap, stores the row position in QnaAdapter's static selectedPosition and flips the captured
 * holder's detail panel between GONE and VISIBLE without notifying the adapter. It then forwards
 * the click to the adapter's clickListener.
 */
package app.adapter;

import android.view.View;

public final class QnaClickListener implements View.OnClickListener {
	public final QnaAdapter adapter;
	public final int position;
	public final QnaViewHolder detailView;

	public QnaClickListener(QnaAdapter adapter, int position, QnaViewHolder detailView) {
		this.adapter = adapter;
		this.position = position;
		this.detailView = detailView;
	}

	@Override
	public void onClick(View view) {
		QnaAdapter.selectedPosition = position;
		// toggle the answer panel
		if (detailView.detailLayout.getVisibility() == View.GONE) {
			detailView.detailLayout.setVisibility(View.VISIBLE);
		} else {
			detailView.detailLayout.setVisibility(View.GONE);
		}
		adapter.clickListener.onClick(view);
	}
}
