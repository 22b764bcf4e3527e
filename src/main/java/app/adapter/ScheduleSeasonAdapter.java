/*
 * Lists season names and colours the chosen one. The choice lives in the static selectedPosition,
 * which SeasonViewHolder updates on click. SeasonViewHolder also records the old value in
 * previousPosition, so only the two affected rows rebind.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.SeasonItem;
import app.network.CommonUtils;

/**
 * 일정 시즌 선택 목록
 */
public final class ScheduleSeasonAdapter extends RecyclerView.Adapter<SeasonViewHolder> {

    public final ArrayList<SeasonItem> items;
    public final View.OnClickListener clickListener;

    public int previousPosition = -1;

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.schedule_detail_season_recycler_item, parent, false);
        return new SeasonViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final SeasonViewHolder holder, final int position) {

        final String name = items.get(position).getName();

        holder.text.setText(name);

        // One hex colour marks the selected row and another marks the rest. Both branches set a
        // colour, so a recycled row loses an old highlight.
        if(selectedPosition == position) {
            holder.text.setTextColor(Color.parseColor("#2affcc"));
        } else {
            holder.text.setTextColor(Color.parseColor("#888888"));
        }

    }

    public ScheduleSeasonAdapter(ScheduleDetailActivity activity, final ArrayList<SeasonItem> items, final View.OnClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * This field has no initialiser, so as a static int it starts at 0 and the first season is
     * highlighted before any click. Being static, it also keeps its value across adapter
     * instances.
     */
    public static int selectedPosition;
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(final int position) { selectedPosition = position; }

}
