/*
 * Makes each schedule-type row clickable. A tap moves the adapter's selection to this holder's
 * current position, logs it and lets the adapter's clickListener react. It then asks the adapter
 * to redraw only the old and the new row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import app.network.CommonUtils;

public final class ScheduleTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	public final ScheduleTypeAdapter adapter;
	public final TextView titleView;
	public final ImageView dotView;

	public ScheduleTypeViewHolder(ScheduleTypeAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		View itemLayout = (LinearLayout) itemView.findViewById(R.id.txtScheduleTypeItemLayout);
		titleView = (TextView) itemView.findViewById(R.id.txt_schedule_type);
		dotView = (ImageView) itemView.findViewById(R.id.txtScheduleTypeDot);
		itemLayout.setOnClickListener(this);
    }
	
	@Override
	public void onClick(View view) {
		// prevPosition must be saved before selectedPosition is overwritten, or the old row could
		// not be redrawn; for example, moving from row 1 to row 3 redraws rows 1 and 3.
		adapter.prevPosition = adapter.selectedPosition;
		adapter.selectedPosition = getAdapterPosition();
		CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), adapter.selectedPosition);
		adapter.clickListener.onClick(view);
		// redraw both the previously and the newly selected rows
		adapter.notifyItemChanged(adapter.prevPosition);
		adapter.notifyItemChanged(adapter.selectedPosition);
	}
}
