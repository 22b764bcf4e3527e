/*
 * Binds HomeRecyclerDetailItem entries into VOD rows. Glide loads the image from the item's image
 * URL, the title goes into the text view, and a lock icon shows when AppUtils.checkCanPlay refuses
 * the item's isFree option. Each bind gives the row layout a new HomeItemClickListener carrying
 * this adapter and the position. The selection index is static, so all instances share it.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.billing.ItemClickListener;
import app.network.CommonUtils;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public final class HomeVodAdapter extends RecyclerView.Adapter<HomeVodViewHolder> {
    public final MainActivity activity;
    public final ArrayList items;
    public final ItemClickListener listener;
    public static int selectedPosition = -1;

    @Override
    public HomeVodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtils.inflateView(parent, R.layout.home_vodlist_item, parent, false);
        return new HomeVodViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(final HomeVodViewHolder holder, int position) {
        ArrayList arrayList = items;
        ((HomeRecyclerDetailItem) arrayList.get(position)).getId();
        String title = ((HomeRecyclerDetailItem) arrayList.get(position)).getTitle();
        String path = ((HomeRecyclerDetailItem) arrayList.get(position)).getImgUrl();
        String viewingOption = ((HomeRecyclerDetailItem) arrayList.get(position)).getIsFree();
        // Glide.with(activity) ties the image request to the activity's lifecycle.
        Glide.with(activity).load(path).into(holder.image);
        holder.text.setText(title);

        // The lock is reset to hidden first because holders are recycled; a lock shown for an
        // earlier row would otherwise stay on a playable one.
        holder.lockIcon.setVisibility(View.GONE);

        if(!AppUtils.checkCanPlay("vod", viewingOption, viewingOption, null, null)) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        }

        HomeItemClickListener mClickListener = new HomeItemClickListener(this, position);
        holder.layout.setOnClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return items != null ? items.size() : 0;
    }

    public HomeVodAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> items, ItemClickListener clickListener)
    {
        this.activity = activity;
        this.items = items;
        this.listener = clickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }
}
