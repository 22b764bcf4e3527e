/*
 * Lists round names from GameTypeItem entries and marks one as current. The mark comes from the
 * static selectedPosition, which starts at -1, so no row is marked until a LeagueRoundViewHolder
 * click sets it. Because the field is static, the choice is shared by every instance of this
 * adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.GameTypeItem;
import app.network.CommonUtils;

/**
 * 리그별 경기 목록 라운드
 */
public final class LeagueRoundAdapter extends RecyclerView.Adapter<LeagueRoundViewHolder> {

    public final ArrayList<GameTypeItem> items;
    public final View.OnClickListener clickListener;

    @Override
    public LeagueRoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.league_round_recycler_item, parent, false);
        return new LeagueRoundViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final LeagueRoundViewHolder holder, final int position) {

        items.get(position).getId();
        final String title = items.get(position).getName();

        holder.text.setText(title);
        // The chosen row gets the selected text state and a visible dot. Other rows use INVISIBLE
        // rather than GONE, so the dot keeps its space and the labels don't shift.
        if(selectedPosition == position) {
            holder.text.setSelected(true);
            holder.dot.setVisibility(View.VISIBLE);
        } else {
            holder.text.setSelected(false);
            holder.dot.setVisibility(View.INVISIBLE);
        }

    }

    public LeagueRoundAdapter(Context ctx, final ArrayList<GameTypeItem> items, final View.OnClickListener clickListener, RequestManager imageLoader) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static int selectedPosition = -1;
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(final int position) { selectedPosition = position; }

}
