/*
 * Binds program VOD rows: a poster loaded by Glide, a title, and a lock icon for items that
 * AppUtils.checkCanPlay rejects for VOD play. The selection position and the item listener are
 * stored on the adapter and are not read during binding.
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
import kr.co.lanvetec.app.data.item.ProgramTabDetailItem;

public final class ProgramContentsAdapter extends RecyclerView.Adapter<app.adapter.ProgContentsViewHolder> {
	public final MainActivity context;
	public final ArrayList<ProgramTabDetailItem> progConItemData;
	public final ItemClickListener mListener;
	/**
	 * Static, so all instances of this adapter share one value, starting at -1.
	 */
	public static int selectedPosition = -1;

	public ProgramContentsAdapter(MainActivity context, ArrayList<ProgramTabDetailItem> data, ItemClickListener listener) {
		this.context = context;
		this.progConItemData = data;
		this.mListener = listener;
	}

	@Override
	public ProgContentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = CommonUtils.inflateView(parent, R.layout.program_contents_item, parent, false);

	    return new app.adapter.ProgContentsViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(ProgContentsViewHolder holder, int position) {
	    String data0 = progConItemData.get(position).getId();       //vodid
	    String data1 = progConItemData.get(position).getImgUrl();   //이미지URL
	    String data2 = progConItemData.get(position).getIsFree();   //is_free

	    String data4 = progConItemData.get(position).getTitle();    //title

	    Glide.with(context).load(data1).into(holder.image);

	    // The lock is hidden first so a recycled row does not keep the lock of an earlier item.
	    holder.lock.setVisibility(View.GONE);
        // The is_free value fills both free-flag arguments, and the team ids are null because a
        // VOD item has none.
        if (!(AppUtils.checkCanPlay("vod", data2, data2, null, null))) {
            holder.lock.setVisibility(View.VISIBLE);
        }

        holder.title.setText(data4);
    }

	@Override
	public int getItemCount() {
	    // A null list yields zero rows.
	    return (progConItemData != null) ? progConItemData.size() : 0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		ProgramContentsAdapter.selectedPosition = selectedPosition;
	}

}
