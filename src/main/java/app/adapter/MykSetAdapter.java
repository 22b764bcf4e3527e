/*
 * Binds a reorderable list of MykItem entries: each row shows the item's logo with rounded corners
 * and an optional close button. onItemMove, from ItemMoveListener, reorders the backing list as
 * rows are dragged and notifies RecyclerView. selectedPosition is static and shared by all
 * instances.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.billing.ItemMoveListener;
import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykSetActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MykItem;

public final class MykSetAdapter extends RecyclerView.Adapter<MykSetViewHolder> implements ItemMoveListener {
    public final ArrayList items;
    public final MykSetActivity activity;
    public final View.OnClickListener listener;

    /**
     * Static and shared by every instance; -1 means no selection.
     */
    public static int selectedPosition = -1;

    @Override
    public final void onBindViewHolder(
            MykSetViewHolder holder,
            int position) {
        MykItem bean = (MykItem) this.items.get(position);

        bean.getId();
        String isSeeXBtnStr = bean.getIsSeeXBtn();
        String logo = bean.getLogo();

        com.bitmovin.player.core.util.PlayerHelpers.logValue("isSeeXBtnStr === ", isSeeXBtnStr);

        holder.image.setRectRadius(100f);
        Glide.with(this.activity).load(logo).into(holder.image);

        ImageView closeBtn = holder.closeButton;
        // The close button shows only for the exact string "true"; null or any other value makes
        // it INVISIBLE, which still keeps its space in the row.
        if (isSeeXBtnStr != null && isSeeXBtnStr.equals("true")) {
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            closeBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final MykSetViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        View view;
        // A max setting of 3 selects the alternative item layout; every other value uses the
        // standard one.
        if (ApplicationActivity.npmMykUserMaxSetting == 3) {
            view = CommonUtils.inflateView(parent, R.layout.myksetselect_recycler_item_3, parent, false);
        } else {
            view = CommonUtils.inflateView(parent, R.layout.myksetselect_recycler_item, parent, false);
        }
        return new MykSetViewHolder(this, view);
    }


    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove then insert shifts the entries in between: in [A, B, C], moving 0 to 2 removes A
        // to give [B, C], then inserts at 2 to give [B, C, A]. The move is always reported as
        // handled.
        MykItem prev = (MykItem) items.remove(fromPosition);
        items.add(toPosition, prev);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemSwipe(int position) {
        // Only sends the removal notice to RecyclerView; items is not changed here.
        notifyItemRemoved(position);
    }

    // constructor
    public MykSetAdapter(
            MykSetActivity activity,
            ArrayList<MykItem> items,
            View.OnClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }
}
