/*
 * Holds the poster image, icon and title of one program poster row, and on a click on its layout
 * records the clicked position as the adapter's selection before passing it to the adapter's item
 * click listener.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class ProgPosterViewHolder extends RecyclerView.ViewHolder
 implements View.OnClickListener {
	public final RoundImageView image;   //이미지
	public final ImageView icon;         //아이콘
	public final TextView title;         //타이틀

	public final ProgPosterAdapter adapter;

	public ProgPosterViewHolder(ProgPosterAdapter adapter, @NonNull View view) {
		super(view);
		this.adapter = adapter;

		LinearLayout layout = view.findViewById(R.id.progPosterItemLayout);
		this.image = view.findViewById(R.id.progPosterItemImg);
		this.icon = view.findViewById(R.id.progPosterItemIcon);
		this.title = view.findViewById(R.id.progPosterItemTitle);

		layout.setOnClickListener(this);
	}

	@Override
	public void onClick (View v) {
	    int position = getAdapterPosition();
		adapter.setSelectedPosition(position);
		// Passes the adapter's static selectedPosition, read after setSelectedPosition has been
		// called with the clicked position.
		adapter.clickListener.onClick(v, ProgPosterAdapter.selectedPosition);
	}

}
