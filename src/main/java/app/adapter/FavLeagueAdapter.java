/*
 * Shows a reorderable strip of favourite leagues, each row displaying the league logo in a rounded
 * image loaded with Glide. Tapping a row's X button stores that row's current position in the
 * static selectedPosition and then calls the click listener given at construction, which can read
 * the position back through getSelectedPosition. Drag moves reorder the items list held here,
 * which is the same list object the activity passed in, so the activity sees the new order. Swipes
 * hand removal to the activity's removeLeagueItem and then notify the RecyclerView.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.billing.ItemMoveListener;
import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.SetFavLeagueActivity;
import kr.co.lanvetec.app.data.item.FavLeagueItem;

public final class FavLeagueAdapter extends RecyclerView.Adapter<FavLeagueViewHolder> implements ItemMoveListener {
    
    public final SetFavLeagueActivity activity;

    public final ArrayList<FavLeagueItem> items;
    public final View.OnClickListener clickListener;
    /**
     * Static, so every FavLeagueAdapter instance shares one value; -1 means no X button has been
     * tapped yet.
     */
    public static int selectedPosition = -1;

    @NonNull
    @Override
    public FavLeagueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = CommonUtils.inflateView(parent, R.layout.favleague_select_recycler_item, parent, false );
        return new FavLeagueViewHolder(this, itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull FavLeagueViewHolder holder, int position) {
        String destId = items.get(position).getId();
        String logo   = items.get(position).getLogo();
        String name   = items.get(position).getName();

        holder.logo.setRectRadius(100f);
        Glide.with(activity).load(logo).into(holder.logo); // 이미지 표시
        // the X drops this league from the strip, as the team strip's X does
        holder.itemView.findViewById(R.id.favLeagueSelectXbtn).setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after rows have been dragged without being rebound.
            selectedPosition = holder.getAdapterPosition();
            clickListener.onClick(v);
        });
    }
    public FavLeagueAdapter(SetFavLeagueActivity activity, ArrayList<FavLeagueItem> items, View.OnClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }
    @Override
    public int getItemCount() {
        // A null list is treated as an empty one, giving zero rows instead of an exception.
        return items != null ? items.size() : 0;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the rows in between. For example, with [A, B, C] and
        // a move from 0 to 2, removing A leaves [B, C] and inserting at 2 gives [B, C, A].
        FavLeagueItem prevItem = items.get(fromPosition);
        items.remove(fromPosition);
        items.add(toPosition, prevItem);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }
    @Override
    public void onItemSwipe(int position) {
        // The adapter does not remove from items itself here; the notification is sent only after
        // the activity's removeLeagueItem call returns.
        activity.removeLeagueItem(position);
        notifyItemRemoved(position);
    }
}
