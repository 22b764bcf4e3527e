/*
 * Backs a RecyclerView of MyTeamResultItem entries whose rows can be reordered and removed; each
 * row shows only the team logo, which Glide loads into teamImage after its corner radius is set.
 * Through ItemMoveListener, onItemMove and onItemSwipe change items in place and then notify
 * RecyclerView, so the rows on screen match the list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.billing.ItemMoveListener;
import app.billing.Logger;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.SetFavTeamActivity;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;
import app.network.CommonUtils;

public final class FavTeamAdapter extends RecyclerView.Adapter<FavTeamSelectViewHolder> implements ItemMoveListener {
    public final SetFavTeamActivity activity;
    public final ArrayList items;
    public final View.OnClickListener clickListener;
	/**
	 * Static, so it is shared by every FavTeamAdapter instance; it starts at -1, which is no row
	 * index.
	 */
	public static int selectedPosition = -1;

    public FavTeamAdapter(SetFavTeamActivity setFavTeamActivity, ArrayList<MyTeamResultItem> arrayList, View.OnClickListener onClickListener) {
        this.activity = setFavTeamActivity;
        this.items = arrayList;
        this.clickListener = onClickListener;
    }

    @Override
    public FavTeamSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FavTeamSelectViewHolder(this, CommonUtils.inflateView(viewGroup, R.layout.favteam_select_recycler_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FavTeamSelectViewHolder favTeamSelectViewHolder, int i) {
        ArrayList items2 = this.items;
        String id2 = ((MyTeamResultItem) items2.get(i)).getId();
        String destId = ((MyTeamResultItem) items2.get(i)).getDestId();
        String logo = ((MyTeamResultItem) items2.get(i)).getLogo();
        String name = ((MyTeamResultItem) items2.get(i)).getName();
        favTeamSelectViewHolder.teamImage.setRectRadius(100.0f);
        Glide.with(this.activity).load(logo).into(favTeamSelectViewHolder.teamImage);
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
	public int getSelectedPosition() { return selectedPosition; }

	public void setSelectedPosition(int position) { selectedPosition = position; }

    @Override
    public boolean onItemMove(int i, int i2) {
        Logger.logError("from_position === " + i);
        Logger.logError("to_position === " + i2);
        ArrayList arrayList = this.items;
        // The item is removed before it is re-inserted, so i2 is an index into the shortened list:
        // moving 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
        Object obj = arrayList.get(i);
        MyTeamResultItem myTeamResultItem = (MyTeamResultItem) obj;
        arrayList.remove(i);
        arrayList.add(i2, myTeamResultItem);
        // The notify call comes after items is changed, so RecyclerView sees the new order; the
        // method always returns true.
        notifyItemMoved(i, i2);
        return true;
    }

    @Override
    public void onItemSwipe(int i) {
        Logger.logError("onItemSwipe() === " + i);
        // The item is taken out of items and the row is told it was removed.
        this.items.remove(i);
        notifyItemRemoved(i);
    }
}
