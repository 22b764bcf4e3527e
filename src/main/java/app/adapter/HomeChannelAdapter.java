/*
 * Binds HomeRecyclerDetailItem records into home-screen channel tiles. Each row loads a thumbnail
 * and a logo with Glide.with(activity), using bundled default drawables when a URL is empty. It
 * shows a lock overlay when AppUtils.checkCanPlay refuses the item's free flags. Rows are inflated
 * from home_channel_item and wrapped in a HomeChannelViewHolder that keeps this adapter. On a tap,
 * that holder writes the static selectedPosition and calls clickListener with it.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.billing.ItemClickListener;
import app.network.CommonUtils;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public final class HomeChannelAdapter extends RecyclerView.Adapter<HomeChannelViewHolder> {
    public final MainActivity activity;
    /**
     * Called by HomeChannelViewHolder with the clicked view and a position; this adapter does not
     * call it itself.
     */
    public final ItemClickListener clickListener;
    /**
     * Static and shared by every instance; HomeChannelViewHolder writes it on each tap, starting
     * from NO_POSITION (-1).
     */
    public static int selectedPosition = RecyclerView.NO_POSITION;
    public final ArrayList<HomeRecyclerDetailItem> items;

    @NonNull
    @Override
    public HomeChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View v = CommonUtils.inflateView(parent, R.layout.home_channel_item, parent, false);
        return new HomeChannelViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeChannelViewHolder holder, int position) {
        final ArrayList<HomeRecyclerDetailItem> Item = items;

        // The getters must return non-null strings, since imgUrl and imgLogo are checked with
        // length() directly.
        String ID = Item.get(position).getId();
        String Type = Item.get(position).getType();
        String imgUrl = Item.get(position).getImgUrl();
        String imgLogo = Item.get(position).getLogo();
        String IsFree = Item.get(position).getIsFree();
        String isNmFree = Item.get(position).getIsNmFree();
        String ProgramType = Item.get(position).getProgramType();
        String ProgramName = Item.get(position).getProgramName();
        String ProgramStart = Item.get(position).getProgramStart();
        String ProgramEnd = Item.get(position).getProgramEnd();

        // An empty URL loads the default channel background through Glide, so a recycled tile's
        // old thumbnail is replaced.
        if (imgUrl.length() > 0) {
            Glide.with(activity)
                    .load(imgUrl)
                    .into(holder.thumbImage);
        }else {
            Drawable baseDrawable = activity.getDrawable(R.drawable.channel_default_bg);
            Glide.with(activity)
                    .load(baseDrawable)
                    .into(holder.thumbImage);
        }

        // Same rule for the logo, with the default channel logo drawable.
        if (imgLogo.length() > 0) {
            Glide.with(activity)
                    .load(imgLogo)
                    .into(holder.logoImage);
        }else {
            Drawable baseDrawable = activity.getDrawable(R.drawable.channel_default_logo);
            Glide.with(activity)
                    .load(baseDrawable)
                    .into(holder.logoImage);
        }

        // Cleared first so that a recycled holder does not keep a lock from an earlier locked
        // item.
        holder.lockLayout.setVisibility(View.GONE);
        // Uses the "channel" kind with IsFree and isNmFree; the last two arguments are null here.
        if (!AppUtils.checkCanPlay("channel", IsFree, isNmFree, null, null)) {
            holder.lockLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The list and listener are kept by reference; the activity is used both as a Glide scope and
     * as the drawable source.
     */
    public HomeChannelAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> Item, ItemClickListener clickListener) {
        this.activity = activity;
        this.items = Item;
        this.clickListener = clickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Writes the static field shared by all HomeChannelAdapter instances.
     */
    public void setSelectedPosition(int selectedPosition) {
        HomeChannelAdapter.selectedPosition = selectedPosition;
    }
}
