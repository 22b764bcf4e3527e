/*
 * Binds league rows from LeagueItem entries: a rounded logo, the league name and a star that
 * reflects the item's isSelect flag. Images load through the RequestManager passed in, so the
 * caller picks the Glide scope. clickListener is kept public on the adapter, and selectedPosition
 * is a static shared by all instances.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.LeagueItem;
import app.network.CommonUtils;

/**
 * 리그 목록
 */
public final class LeagueAdapter extends RecyclerView.Adapter<LeagueViewHolder> {

    public final ArrayList<LeagueItem> leagues;
    public final View.OnClickListener clickListener;
    public final RequestManager imageLoader;

    @Override
    public LeagueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.league_recycler_item, parent, false);
        return new LeagueViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final LeagueViewHolder holder, final int position) {

        final String image = leagues.get(position).getLogo();
        final String title = leagues.get(position).getName();
        final String isSelect = leagues.get(position).getIsSelect();

        holder.icon.setRectRadius(100.0f);
        imageLoader.load(image).into(holder.icon);
        holder.text.setText(title);
        // Only the exact text "true" marks a favourite. Each branch sets both the selected state
        // and the drawable, so a recycled row never keeps an old star.
        if(isSelect.equals("true")) {
            holder.star.setSelected(true);
            imageLoader.load(R.drawable.ic_star_sel).into(holder.star);
        }
        else {
            holder.star.setSelected(false);
            imageLoader.load(R.drawable.ic_star_unsel).into(holder.star);
        }
    }

    public LeagueAdapter(Context ctx, final ArrayList<LeagueItem> leagues, final View.OnClickListener clickListener, RequestManager imageLoader) {
        this.leagues = leagues;
        this.clickListener = clickListener;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return leagues != null ? leagues.size() : 0;
    }

    /**
     * -1 means no row is chosen.
     */
    public static int selectedPosition = -1;
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(final int position) { selectedPosition = position; }

}
