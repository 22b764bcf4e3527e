/*
 * Binds a list of ChannelDayItem entries into rows that show a day string and a week string. The
 * selected row is tinted with the highlight color and every other row is grey. The selection index
 * is a static field, so every instance of this adapter reads and writes the same value, and a row
 * counts as selected when its position equals it. Each bind gives the row layout a new
 * SimpleItemClickListener built from this adapter and the row position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ChannelDayItem;

public final class ChannelDayAdapter extends RecyclerView.Adapter<ChannelDayViewHolder> {
    public final ArrayList items;
    public final View.OnClickListener clickListener;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    public static int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public ChannelDayAdapter(Context context, ArrayList<ChannelDayItem> items, View.OnClickListener clickListener)
    {
        super();
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ChannelDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.channel_day_recycler_item, parent, false);
        return new ChannelDayViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ChannelDayViewHolder holder, int position) {
        String dayStr = ((ChannelDayItem)items.get(position)).getDayStr();
        String weekStr = ((ChannelDayItem)items.get(position)).getWeekStr();
        holder.getDay().setText(dayStr);
        holder.getWeek().setText(weekStr);
        // Both branches set the colors because a recycled holder keeps the color it had for its
        // previous row.
        if(position == selectedPosition) {
            holder.getDay().setTextColor(Color.parseColor("#2affcc"));
            holder.getWeek().setTextColor(Color.parseColor("#2affcc"));
        }
        else {
            holder.getDay().setTextColor(Color.parseColor("#595959"));
            holder.getWeek().setTextColor(Color.parseColor("#595959"));
        }
        SimpleItemClickListener mClickListener =  new SimpleItemClickListener(this, position);
        holder.getLayout().setOnClickListener(mClickListener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }
}
