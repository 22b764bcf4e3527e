package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

/**
 * Holder for one team button of the schedule's my-team filter; a tap moves the adapter's
 * selection, tells the screen and redraws the list.
 */
public final class ScheduleTeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	public final RelativeLayout itemLayout;
	public final TextView titleText;

	public final ScheduleTeamAdapter adapter;

	public ScheduleTeamViewHolder(ScheduleTeamAdapter adapter, @NonNull View view) {
		super(view);
		this.adapter = adapter;

		this.itemLayout = view.findViewById(R.id.scheduleTeamRecyclerLayout);
		this.titleText = view.findViewById(R.id.scheduleTeamRecyclerText);

		this.itemLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		adapter.lastPosition = adapter.selectedPosition;
		adapter.selectedPosition = getAdapterPosition();
		adapter.clickListener.onClick(v);
		adapter.notifyDataSetChanged();
	}
}
