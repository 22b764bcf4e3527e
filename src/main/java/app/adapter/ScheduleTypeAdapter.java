/*
 * Shows game types as a row of titles and marks the one at selectedPosition by setting its title
 * view selected and showing a dot. Unlike the sibling adapters, selectedPosition is an instance
 * field here, and ScheduleTypeViewHolder updates it and prevPosition on each tap.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.GameTypeItem;
import app.network.CommonUtils;

public final class ScheduleTypeAdapter extends RecyclerView.Adapter {
	public final View.OnClickListener clickListener;
	public final ArrayList items;
	public int prevPosition = -1;
	public int selectedPosition = -1;

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public ScheduleTypeAdapter(Context context, ArrayList<GameTypeItem> items,
							   View.OnClickListener clickListener) {
		this.items = items;
		this.clickListener = clickListener;
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public ScheduleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = CommonUtils.inflateView(parent, R.layout.schedule_type_item, parent, false);
		return new ScheduleTypeViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((ScheduleTypeViewHolder) holder, position);
	}

	public void onBindViewHolder(ScheduleTypeViewHolder holder, int position) {
		GameTypeItem item = (GameTypeItem) items.get(position);
		holder.titleView.setText(item.getName());
		// The item id rides on the title view as its tag and is replaced on each bind.
		holder.titleView.setTag(item.getId());
		if (selectedPosition == position) {
			// setSelected lets state-list drawables or colors on the title follow the selection;
			// INVISIBLE keeps the dot's space, so titles do not shift between states.
			holder.titleView.setSelected(true);
			holder.dotView.setVisibility(View.VISIBLE);
		} else {
			holder.titleView.setSelected(false);
			holder.dotView.setVisibility(View.INVISIBLE);
		}
	}

}
