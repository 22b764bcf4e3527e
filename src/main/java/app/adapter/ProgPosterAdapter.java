package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.billing.ItemClickListener;
import app.network.CommonUtils;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ProgramTabDetailItem;

/**
 * Adapter for the program tab's poster row: binds poster image and title per item. A tap goes to
 * the row's listener with the item position; the selected position is static, shared by every
 * instance.
 */
public final class ProgPosterAdapter extends RecyclerView.Adapter<ProgPosterViewHolder> {
	public final MainActivity context;
	public final ArrayList<ProgramTabDetailItem> items;
	public final ItemClickListener clickListener;
	public static int selectedPosition = -1;

	public ProgPosterAdapter(MainActivity context, ArrayList<ProgramTabDetailItem> data, ItemClickListener listener) {
		this.context = context;
		this.items = data;
		this.clickListener = listener;
	}

	@Override
	public ProgPosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = CommonUtils.inflateView(parent, R.layout.program_poster_item, parent, false);
		return new ProgPosterViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(ProgPosterViewHolder holder, int position) {
		ProgramTabDetailItem item = items.get(position);
		// The poster image is preferred; the plain image url stands in when there is none.
		String poster = item.getPoster();
		Glide.with(context).load(poster != null && poster.length() > 0 ? poster : item.getImgUrl()).into(holder.image);
		holder.title.setText(item.getTitle());
	}

	@Override
	public int getItemCount() {
		return (items != null) ? items.size() : 0;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		ProgPosterAdapter.selectedPosition = selectedPosition;
	}
}
