/*
 * Holds one league button row and handles its clicks. A click moves the adapter's selection to
 * this row, calls the adapter's listener, and then rebinds the old and new rows so the highlight
 * moves.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class ScheduleLeagueViewHolder extends RecyclerView.ViewHolder
 implements View.OnClickListener {
	public final RelativeLayout layout;		//전체 레이아웃
	public final TextView text;				//리그명

	public final ScheduleLeagueAdapter adapter;

	public ScheduleLeagueViewHolder(ScheduleLeagueAdapter adapter, @NonNull View view) {
		super(view);
		this.adapter = adapter;

		this.layout = view.findViewById(R.id.scheduleLeagueRecyclerLayout);
		this.text = view.findViewById(R.id.scheduleLeagueRecyclerText);

		this.layout.setOnClickListener(this);
	}

	@Override
	public void onClick (View v) {
		// The old selection must be saved before it is overwritten, otherwise the previously
		// highlighted row would never be redrawn.
		adapter.previousPosition = adapter.selectedPosition;
		adapter.selectedPosition = getAdapterPosition();
		CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), adapter.selectedPosition);

		// Called after the position is stored, so the listener can read the new selection from the
		// adapter.
		adapter.clickListener.onClick(v);

		adapter.notifyItemChanged(adapter.previousPosition);
		adapter.notifyItemChanged(adapter.selectedPosition);
	}

}
