/*
 * Lists the user's teams as chips labelled with their short names, choosing each chip's style from
 * its position. The last entry always gets its own highlighted background. Among the other
 * entries, the one at selectedPosition gets the selected style and the rest are dimmed. Unlike the
 * static selection used by the other adapters, selectedPosition here belongs to each instance.
 * setSelectedPosition does not redraw anything, so the caller has to notify the adapter for a new
 * style to appear.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.network.CommonUtils;
import androidx.core.content.ContextCompat;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;

public final class ScheduleTeamAdapter extends RecyclerView.Adapter<ScheduleTeamViewHolder> {

    public final ArrayList<MyTeamResultItem> items;
    public final Context context;
    public final View.OnClickListener clickListener;
    /**
     * With the default -1, every entry except the last is drawn in the unselected style.
     */
    public int selectedPosition = -1; // 선택된 아이템의 위치
    public int lastPosition = - 1; // 마지막 위치

    @NonNull
    @Override
    public ScheduleTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = CommonUtils.inflateView(parent, R.layout.schedule_team_item, parent, false );
        return new ScheduleTeamViewHolder(this, itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull ScheduleTeamViewHolder holder, final int position) {

                // Every row, including the last, shows the item's short name.
                String name = items.get(position).getNameShort();
                holder.titleText.setText(name);

                // The last row is checked first, so it keeps its own look even when
                // selectedPosition points at it. With 4 items, position 3 always gets the
                // plus-button style.
                if(position == getItemCount()-1) { //마지막 뷰일경우
                    holder.itemLayout.setSelected(true);
                    holder.itemLayout.setBackgroundResource(R.drawable.radius_border_schedule_team_plus_btn);
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
                    holder.titleText.setTypeface(null, Typeface.BOLD);
                }else { // 현재선택
                    // Each branch sets all four properties (selected state, background, text
                    // colour and typeface), because a recycled holder would otherwise carry over
                    // styling from the row it last showed.
                    if (selectedPosition == position) { // 선택상태
                        holder.itemLayout.setSelected(true);
                        holder.itemLayout.setBackgroundResource(R.drawable.radius_border_schedule_league_btn_sel);
                        holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
                        holder.titleText.setTypeface(null, Typeface.BOLD);
                    } else { // 미선택
                        holder.itemLayout.setSelected(false);
                        holder.itemLayout.setBackgroundResource(R.drawable.radius_border_schedule_league_btn);
                        holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_4Dffffff));
                        holder.titleText.setTypeface(null, Typeface.NORMAL);
                    }
                }


    }
    /**
     * The context is used only to resolve colour resources while binding.
     */
    public ScheduleTeamAdapter(final Context context, final ArrayList<MyTeamResultItem> items, final View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
