/*
 * Binds RoundItem names into round labels, coloring the selected one white and the rest grey. The
 * selection lives in a static field shared by every instance, while previousPosition belongs to
 * each instance. Both are written by ScheduleRoundLabelViewHolder's click handler, which then
 * rebinds just the old and new rows. No click listener is attached here because each label holder
 * registers itself.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.RoundItem;

public final class ScheduleRoundAdapter extends RecyclerView.Adapter<ScheduleRoundLabelViewHolder> {
    public final ArrayList rounds;
    public final View.OnClickListener listener;
    /**
     * Left at the int default of 0, so until a click changes it the first round binds as selected.
     */
    public static int selectedPosition;
    public int previousPosition;

    @Override
    public ScheduleRoundLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.schedule_detail_round_recycler_item, parent, false);
        return new ScheduleRoundLabelViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ScheduleRoundLabelViewHolder holder, int position) {
        String text = ((RoundItem)rounds.get(position)).getName();
        holder.getLabel().setText(text);

        if(position == selectedPosition) {
            holder.getLabel().setTextColor(Color.parseColor("#ffffff"));
        }
        else {
            holder.getLabel().setTextColor(Color.parseColor("#595959"));
        }
    }

    @Override
    public int getItemCount() {
        return rounds != null ? rounds.size() : 0;
    }

    public ScheduleRoundAdapter(ScheduleDetailActivity activity, ArrayList<RoundItem> rounds, View.OnClickListener clickListener)
    {
        super();
        this.rounds = rounds;
        this.listener = clickListener;
        // -1 means no earlier selection has been recorded.
        this.previousPosition = -1;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }
}
