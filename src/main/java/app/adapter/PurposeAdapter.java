/*
 * Shows a list of FavoriteSportItem names, one text row each; updateItem swaps in a new list and
 * redraws every row. The static selectedPosition is shared by every instance and is only read or
 * written through its accessors; activity is not kept.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import favorite.FavoriteSportItem;
import app.network.CommonUtils;

public final class PurposeAdapter extends RecyclerView.Adapter {
	public final View.OnClickListener clickListener;
	public ArrayList items;
	public static int selectedPosition = -1;
	public int getSelectedPosition() {
		return selectedPosition;
	}
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public PurposeAdapter(Activity activity, ArrayList<FavoriteSportItem> items,
			View.OnClickListener clickListener) {
		this.items = items;
		this.clickListener = clickListener;
	}

	@Override
	public int getItemCount() {
		// A null list, which both the constructor and updateItem accept, yields zero rows instead
		// of an exception.
		return items != null ? items.size() : 0;
	}

	@Override
	public PurposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = CommonUtils.inflateView(parent, R.layout.purpose_recycler_item, parent, false);
		return new PurposeViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((PurposeViewHolder)holder, position);
	}

	public void onBindViewHolder(PurposeViewHolder holder, int position) {
		String name = ((FavoriteSportItem) items.get(position)).getName();
		holder.purposeText.setText(name);
	}

	public void updateItem( ArrayList<FavoriteSportItem> items) {
		// The reference is replaced, not copied, so later changes to the caller's list appear on
		// the next bind.
		this.items = items;
		notifyDataSetChanged();
	}
}
