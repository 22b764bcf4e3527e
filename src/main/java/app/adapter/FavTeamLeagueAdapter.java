/*
 * Binds FavLeagueItem entries into favteam_recycler_item rows and shows each short name. The row
 * whose index equals the static selectedPosition gets white text. Each bind attaches a new
 * SelectClickListener tied to that row's position, which handles the tap. The adapter is untyped,
 * so the framework's bind call is forwarded to a typed overload.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.FavLeagueItem;
import app.network.CommonUtils;

/**
 * Shows short league names in a favourite-team row layout; only the text colour marks the
 * selection.
 */
public final class FavTeamLeagueAdapter extends RecyclerView.Adapter {
	public final View.OnClickListener clickListener;
	public final ArrayList items;
	/**
	 * Static, so the selection is shared across instances; -1 means none.
	 */
	public static int selectedPosition = -1;
	public int getSelectedPosition() {
		return selectedPosition;
	}
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	/**
	 * The context argument is not stored; only the items and the click listener are kept.
	 */
	public FavTeamLeagueAdapter(Context context, ArrayList<FavLeagueItem> items,
			View.OnClickListener clickListener) {
		this.items = items;
		this.clickListener = clickListener;
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows instead of throwing.
		return items != null ? items.size() : 0;
	}

	@Override
	public FavTeamLeagueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = CommonUtils.inflateView(parent, R.layout.favteam_recycler_item, parent, false);
		return new FavTeamLeagueViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// This cast holds because onCreateViewHolder only creates FavTeamLeagueViewHolder
		// instances.
		onBindViewHolder((FavTeamLeagueViewHolder)holder, position);
	}

	public void onBindViewHolder(FavTeamLeagueViewHolder holder, int position) {
		String idx = ((FavLeagueItem) items.get(position)).getId();
		String nameShort = ((FavLeagueItem) items.get(position)).getNameShort();

		holder.teamText.setText(nameShort);

		// Colour is reset before the check so recycled rows drop the highlight.
		holder.teamText.setTextColor(Color.parseColor("#595959"));
		// For example, with selectedPosition 2 only the row bound at position 2 turns white, and
		// -1 matches no row.
		if (selectedPosition == position) {
			holder.teamText.setTextColor(Color.parseColor("#ffffff"));
		}

		SelectClickListener selectListener = new SelectClickListener(this, position);
        holder.teamLayout.setOnClickListener(selectListener);
	}
}
