/*
 * Shows one row per string in items, numbers the rows from 01, and draws the selected row in white
 * while every other row is grey. The selection starts on today's day of the month when the list is
 * long enough. initScheduleDayAdapter swaps in a new list and applies the same rule again.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.core.content.ContextCompat;
import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class ScheduleDayAdapter extends RecyclerView.Adapter<ScheduleDayViewHolder> {
    public int lastPosition = -1;
    public int selectedPosition;
    public final Context context;
    public ArrayList items;
    public final View.OnClickListener onClickListener;

    @Override
    public ScheduleDayViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.schedule_day_item, parent, false);

        ScheduleDayViewHolder scheduleDayViewHolder = new ScheduleDayViewHolder(this, view);
        return scheduleDayViewHolder;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(
            ScheduleDayViewHolder holder,
            int position) {
        // The row number is position + 1, zero-padded to two digits, so position 4 shows "05".
        holder.dayNumText.setText(String.format("%02d", position + 1));

        // Stores the row position as an Integer tag on the layout, so a click handler can read
        // back which row was tapped.
        holder.dayItemLayout.setTag(Integer.valueOf(position));

        // Entries are cast to CharSequence here and to String below, so items must hold strings.
        CharSequence day3txt = (CharSequence) items.get(position);
        holder.dayStrText.setText(day3txt);

        // Colours are set on every bind, which resets them when a row view is reused: the selected
        // row is white, and every other row is 595959 grey.
        if (this.selectedPosition == position) {
            String txt = (String) items.get(position);

            if (txt.equals(context.getString(R.string.text_common_today))) {
                holder.dayNumText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                holder.dayStrText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            } else {
                holder.dayNumText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                holder.dayStrText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            }
        } else {
            holder.dayNumText.setTextColor(ContextCompat.getColor(context, R.color.color_595959));
            holder.dayStrText.setTextColor(ContextCompat.getColor(context, R.color.color_595959));
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    // constructor
    public ScheduleDayAdapter(
            Context context,
            ArrayList<String> items,
            View.OnClickListener onClickListener) {
        // The default selection is 1 (the second row). It is replaced by today's index only if the
        // list covers today: on day 15 with 31 entries it becomes 14, while with 10 entries it
        // stays 1.
        this.selectedPosition = 1;
        this.context = context;
        this.onClickListener = onClickListener;
        this.items = items;
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);

        if (items.size() >= day) {
            this.selectedPosition = (day - 1);
        }
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Replaces the list and reselects today under the same rule; if the new list is shorter than
     * today's day, the previous selection is kept. No change notice is sent here.
     */
    public final void initScheduleDayAdapter(ArrayList<String> items) {
        this.items = items;

        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);

        if (items.size() >= day) {
            this.selectedPosition = (day - 1);
        }
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
