/*
 * Holds the views of one live detail row and handles clicks on the whole row. A click moves the
 * adapter's static selection to this row, remembers the old one in the adapter, notifies the
 * screen's listener, and then refreshes both the old and the new rows.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class LiveLandDetailViewHolder extends RecyclerView.ViewHolder
 implements View.OnClickListener {
	public final RoundImageView image;		//이미지
	public final ImageView logo; 			//리그로고, infoIcon
	public final ImageView lockIcon;		//잠금버튼
	public final ImageView mykIcon;		//npm myk icon
	public final TextView text;			//리그명
	/**
	 * Free, language and exclusive labels, which the adapter hides or shows on each bind.
	 */
	public final TextView freeLabel, localLabel, monopolyLabel;
	public final TextView titleText;		//텍스트

	public final LiveLandDetailAdapter adapter;

	public LiveLandDetailViewHolder(LiveLandDetailAdapter adapter, @NonNull View view) {
		super(view);
		this.adapter = adapter;

		RelativeLayout layout = view.findViewById(R.id.liveLandDetailItemLayer);	//Layer
		LinearLayout textLayout = view.findViewById(R.id.liveLandDetailItemLayout);	//infoLayout
		this.image = view.findViewById(R.id.liveLandDetailItemImg);
		this.logo = view.findViewById(R.id.liveLandDetailItemInfoLogo);
		this.lockIcon = view.findViewById(R.id.liveLandDetailItemIcLock);
		this.mykIcon = view.findViewById(R.id.liveLandDetailItemIcMyk);
		this.freeLabel = view.findViewById(R.id.liveLandDetailItemIcFree);
		this.localLabel = view.findViewById(R.id.liveLandDetailItemIcLocal);
		this.monopolyLabel = view.findViewById(R.id.liveLandDetailItemIcMonopoly);
		this.titleText = view.findViewById(R.id.liveLandDetailItemInfoTextTitle);
		this.text = view.findViewById(R.id.liveLandDetailItemText);

		// Only the outer layer listens for clicks, so taps anywhere on the row go through onClick.
		layout.setOnClickListener(this);
	}

	@Override
	public void onClick (View v) {
		// The old selection is saved before it is overwritten. Because the static starts at 0, the
		// first click refreshes row 0 as the old selection.
		int selectedPosition = LiveLandDetailAdapter.selectedPosition;
		adapter.previousPosition = selectedPosition;
		// getAdapterPosition can be RecyclerView.NO_POSITION while the row is pending a layout
		// update.
		LiveLandDetailAdapter.selectedPosition = getAdapterPosition();
		CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), LiveLandDetailAdapter.selectedPosition);

		// The listener runs after the new position is stored, so it can read the updated
		// selection.
		adapter.listener.onClick(v);

		// Both rows are rebound. Clicking the already selected row notifies that same row twice.
		adapter.notifyItemChanged(adapter.previousPosition);
		adapter.notifyItemChanged(LiveLandDetailAdapter.selectedPosition);
	}

}
