/*
 * Holds the day number and day label views of one schedule day row and handles taps on the row
 * layout. A tap records the previous selection and this row's position in fields of the shared
 * ScheduleDayAdapter, calls the adapter's onClickListener, then re-binds the old and new rows.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import app.network.CommonUtils;

public final class ScheduleDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ScheduleDayAdapter scheduleAdapter;
    public final LinearLayout dayItemLayout;
    public final TextView dayNumText;
    public final TextView dayStrText;

    public ScheduleDayViewHolder(final ScheduleDayAdapter scheduleAdapter, final View view) {
        super(view);

        this.scheduleAdapter = scheduleAdapter;
        dayItemLayout = view.findViewById(R.id.layout_schedule_day_item);
        dayNumText = view.findViewById(R.id.txt_schedule_day_num);
        dayStrText = view.findViewById(R.id.txt_schedule_day_str);
        View currentDayBar = view.findViewById(R.id.schedule_current_day_bar);

        dayItemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Saves the previous selection before overwriting it so that row can be re-bound too.
        int lastPos = scheduleAdapter.selectedPosition;
        scheduleAdapter.lastPosition = lastPos;
        scheduleAdapter.selectedPosition = getAdapterPosition();

        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), scheduleAdapter.selectedPosition);

        // The listener receives only the view, not the position, so it has to read
        // scheduleAdapter.selectedPosition, which is already updated at this point.
        scheduleAdapter.onClickListener.onClick(view);
        
        // Re-binds the old row and the new row so both are drawn against the new selection;
        // tapping the selected row again notifies the same row twice.
        scheduleAdapter.notifyItemChanged(scheduleAdapter.lastPosition);
        scheduleAdapter.notifyItemChanged(scheduleAdapter.selectedPosition);

    }


}
