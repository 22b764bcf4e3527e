/*
 * Caches the outer layout and the day and week text views of one channel-day row, found once by id
 * in the constructor. The public final fields and the three getters hand back the same references.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class ChannelDayViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout layout;

    public final TextView day, week;

    public ChannelDayViewHolder(ChannelDayAdapter adapter, View itemView) {
        super(itemView);

        layout = itemView.findViewById(R.id.channel_day_recycler_item_layout);

        day = itemView.findViewById(R.id.channel_day_recycler_day);
        week = itemView.findViewById(R.id.channel_day_recycler_week);
    }

    public RelativeLayout getLayout() {
        return layout;
    }

    public TextView getDay() {
        return day;
    }

    public TextView getWeek() {
        return week;
    }
}
