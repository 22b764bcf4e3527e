/*
 * Binds home-screen program items into rows. onCreateViewHolder inflates each row through
 * CommonUtils.inflateView into a HomeProgramViewHolder. The typed onBindViewHolder loads the
 * item's image with Glide, sets the title and type text, shows a lock overlay when
 * AppUtils.checkCanPlay rejects the item, and attaches a SubSelectClickListener for the position.
 * The static selectedPosition is shared by all instances, with -1 meaning none.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import app.billing.AppUtils;
import app.billing.ItemClickListener;
import app.network.CommonUtils;

public final class HomeProgramAdapter extends RecyclerView.Adapter {
  public final MainActivity activity;
  public final ItemClickListener itemCallback;
  public final ArrayList items;
  public static int selectedPosition = -1;
  
  public int getSelectedPosition() {
    return selectedPosition;
  }
  public void setSelectedPosition(int position) {
    selectedPosition = position;
  }
  
  public HomeProgramAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> items, ItemClickListener itemCallback) {
    this.activity = activity;
    this.items = items;
    this.itemCallback = itemCallback;
  }
  
  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }
  
  @Override
  public HomeProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = CommonUtils.inflateView(parent, R.layout.home_program_item, parent, false);
    return new HomeProgramViewHolder(this, view);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast assumes every holder came from onCreateViewHolder in this adapter.
    onBindViewHolder((HomeProgramViewHolder)holder, position);
  }
  
  public void onBindViewHolder(HomeProgramViewHolder holder, int position) {
    String idx = ((HomeRecyclerDetailItem) items.get(position)).getId();
    String title = ((HomeRecyclerDetailItem) items.get(position)).getTitle();
    String vtype = ((HomeRecyclerDetailItem) items.get(position)).getVtype();
    String imgUrl = ((HomeRecyclerDetailItem) items.get(position)).getImgUrl();
    String isFree = ((HomeRecyclerDetailItem) items.get(position)).getIsFree();
    
    // Glide.with(activity) ties the request to the activity's lifecycle, and loading into the
    // holder's image view replaces any request a recycled holder still had.
    Glide.with(activity).load(imgUrl).into(holder.programImage);
    holder.titleText.setText(title);
    holder.typeText.setText(vtype);
  
    // the lock overlay is shown for items that cannot be played
    holder.lockLayout.setVisibility(View.GONE);
    // The overlay is reset to GONE just above, so a recycled holder does not keep a lock from its
    // previous item; isFree fills both middle argument slots.
    if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null)) {
      holder.lockLayout.setVisibility(View.VISIBLE);
    }
    
    // The listener is built on each bind and keeps the position, so a click reports the row this
    // holder currently shows.
    SubSelectClickListener listener = new SubSelectClickListener(this, position);
    holder.itemLayout.setOnClickListener(listener);
  }
}
