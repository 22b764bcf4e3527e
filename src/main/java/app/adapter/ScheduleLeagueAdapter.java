/*
 * Shows league names as selectable buttons in a list. The selected row gets the selected border,
 * black bold text, and the selected state, and the other rows get the plain border with normal
 * translucent white text. The view holder updates selectedPosition and previousPosition on click,
 * then asks for both rows to be rebound.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.LeagueItem;

public final class ScheduleLeagueAdapter extends RecyclerView.Adapter<ScheduleLeagueViewHolder> {
	public final Context context;
	public final ArrayList<LeagueItem> leagueItem;
	public final View.OnClickListener clickListener;
	/**
	 * Per-instance, unlike the static selections of the other adapters. -1 means nothing is
	 * selected, so every row starts unselected.
	 */
	public int selectedPosition = -1;
	/**
	 * Holds the selection that was replaced by the latest click, so that row can be redrawn
	 * unselected.
	 */
	public int previousPosition = -1;

	public ScheduleLeagueAdapter(Context context, @NonNull ArrayList<LeagueItem> leagueItem, @NonNull View.OnClickListener listener) {
		this.context = context;
		this.leagueItem = leagueItem;
		this.clickListener = listener;
	}

	@NonNull
	@Override
	public ScheduleLeagueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = CommonUtils.inflateView(parent, R.layout.schedule_league_item, parent, false);
		return new ScheduleLeagueViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(@NonNull ScheduleLeagueViewHolder holder, int position) {
		String name = leagueItem.get(position).getName();

		holder.text.setText(name);

		// Both branches set the selected state, background, color and typeface, so a recycled row
		// never keeps styling from another position.
		if (selectedPosition == position) {
			holder.layout.setSelected(true);
			holder.layout.setBackgroundResource(R.drawable.radius_border_schedule_league_btn_sel);
			holder.text.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
			holder.text.setTypeface(null, Typeface.BOLD);
		}
		else {
			holder.layout.setSelected(false);
			holder.layout.setBackgroundResource(R.drawable.radius_border_schedule_league_btn);
			holder.text.setTextColor(ContextCompat.getColor(context, R.color.color_4Dffffff));
			holder.text.setTypeface(null, Typeface.NORMAL);
		}
	}

	@Override
	public int getItemCount() {
		return (leagueItem != null) ?leagueItem.size() :0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		// Does not notify the adapter, so the caller must rebind the affected rows for the change
		// to show.
		this.selectedPosition = selectedPosition;
	}
}
