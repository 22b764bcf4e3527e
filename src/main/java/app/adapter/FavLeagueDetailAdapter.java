/*
 * Recycler adapter that shows one row per favourite-league item, with a round logo loaded by Glide
 * and the league name. A row is highlighted when its id appears in the separate selected list, so
 * the caller marks a selection by changing that list and rebinding. Each bind attaches a fresh
 * click listener that carries the row's position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.FavLeagueItem;

public final class FavLeagueDetailAdapter extends RecyclerView.Adapter<FavLeagueViewHolder> {
	public final Context context;
	public final ArrayList<FavLeagueItem> leagueItem;
	public final ArrayList<FavLeagueItem> selectedLeagueItem;
	public final View.OnClickListener clickListener;
	/**
	 * Static, so every instance of this adapter shares one value; -1 is the starting value before
	 * any set call.
	 */
	public static int selectedPosition = -1;

	public FavLeagueDetailAdapter(Context context, @NonNull ArrayList<FavLeagueItem> leagueItem, @NonNull ArrayList<FavLeagueItem> selectedLeagueItem, @NonNull View.OnClickListener listener) {
		this.context = context;
		this.leagueItem = leagueItem;
		this.selectedLeagueItem = selectedLeagueItem;
		this.clickListener = listener;
	}

	@NonNull
	@Override
	public FavLeagueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = CommonUtils.inflateView(parent, R.layout.favleague_recycler_item, parent, false);
		return new FavLeagueViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(FavLeagueViewHolder holder, int position) {
		String leagueid = leagueItem.get(position).getId();         //id
		String leaguelogo = leagueItem.get(position).getLogo();     //logo
		String leaguetitle = leagueItem.get(position).getName();    //name

		holder.logo.setRectRadius(100f);
		Glide.with(context).load(leaguelogo).into(holder.logo);
		holder.name.setText(leaguetitle);
		// The unselected border is set first on every bind, so a recycled row that was highlighted
		// earlier is reset before the check below.
		holder.logo.setBackgroundResource(R.drawable.radius_border_favteam_detail);
		// Linear scan by id: any match switches to the selected border, and duplicates in the
		// selected list only repeat the same call. An empty selected list leaves every row
		// unselected.
		for (int i=0; i < selectedLeagueItem.size(); i++)
		{
			if (leagueid.equals(selectedLeagueItem.get(i).getId()))
				holder.logo.setBackgroundResource(R.drawable.radius_border_favteam_detail_sel);
		}

		// A new listener is created on each bind, so it always holds the position this holder was
		// last bound to.
		holder.layout.setOnClickListener(new FavLeagueDetailClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows instead of a crash.
		return (leagueItem != null) ?leagueItem.size() :0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		FavLeagueDetailAdapter.selectedPosition = selectedPosition;
	}
}
