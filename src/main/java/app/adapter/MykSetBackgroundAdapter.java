/*
 * Shows MykItem entries as background choice rows in MykSetActivity, choosing one of two row
 * layouts from ApplicationActivity.npmMykUserMaxSetting. Binding gives each row's image a corner
 * radius of 100 and loads the same drawable into it, so every row looks alike whatever its item.
 * selectedPosition is static and shared by all instances.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykSetActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MykItem;
import app.network.CommonUtils;

public final class MykSetBackgroundAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public static int selectedPosition = -1;

    public final MykSetActivity activity;
    public MykSetBackgroundAdapter(MykSetActivity activity, ArrayList<MykItem> items, View.OnClickListener clickListener) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public @NonNull
    MykSetBackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        int version = ApplicationActivity.npmMykUserMaxSetting;
        View view;
        // Only a setting of exactly 3 selects myksetselect_bg_recycler_item_3; any other value,
        // such as 0 or 2, uses the default row layout.
        if (version == 3)
            view = CommonUtils.inflateView(parent, R.layout.myksetselect_bg_recycler_item_3, parent, false);
        else
            view = CommonUtils.inflateView(parent, R.layout.myksetselect_bg_recycler_item, parent, false);

        viewHolder = new MykSetBackgroundViewHolder(this, view);

        return (MykSetBackgroundViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        onBindViewHolder((MykSetBackgroundViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull MykSetBackgroundViewHolder holder, final int position) {
        MykItem item = (MykItem) this.items.get(position);

        item.getId();

        holder.selectBgImage.setRectRadius(100F);

        Glide.with(activity).load(R.drawable.radius_border_mykset_small_item).into(holder.selectBgImage);
    }

    @Override
    public int getItemCount() {
        // Null items count as zero rows.
        return this.items != null ? this.items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Writes the static field, so every instance sees it.
        this.selectedPosition = selectedPosition;
    }
}
