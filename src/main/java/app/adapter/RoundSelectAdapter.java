/*
 * Shows selectable rounds as text rows on a rounded background, and the row at the static
 * selectedPosition gets the selected background and white text. Selection is changed from outside
 * through setSelectedPosition or the static field, and the setter does not notify, so callers must
 * refresh rows themselves.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.RoundItem;
import app.network.CommonUtils;

public final class RoundSelectAdapter extends RecyclerView.Adapter {
	public final View.OnClickListener clickListener;
	public final ArrayList items;
	public static int selectedPosition = -1;
	public int prevPosition = -1;
	public int getSelectedPosition() {
		return selectedPosition;
	}
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public RoundSelectAdapter(Context context, ArrayList<RoundItem> items,
							  View.OnClickListener clickListener) {
		this.items = items;
		this.clickListener = clickListener;
	}

	@Override
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public RoundSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = CommonUtils.inflateView(parent, R.layout.schedule_detail_select_round_recycler_item, parent, false);
		return new RoundSelectViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((RoundSelectViewHolder)holder, position);
	}

	public void onBindViewHolder(RoundSelectViewHolder holder, int position) {
		String idx = ((RoundItem) items.get(position)).getId();
		String name = ((RoundItem) items.get(position)).getName();

		holder.roundText.setText(name);
		// Every bind first applies the unselected background and text color, so a recycled holder
		// that showed the selected round is reset before the check below.
		holder.roundImage.setBackgroundResource(R.drawable.radius_border_schedule_detail_select_round);
		holder.roundText.setTextColor(Color.parseColor("#707070"));

		// At most one row can match; with selectedPosition at -1, none does.
		if (selectedPosition == position) {
			holder.roundImage.setBackgroundResource(R.drawable.radius_border_schedule_detail_select_round_sel);
			holder.roundText.setTextColor(Color.parseColor("#ffffff"));
		}
	}
}
