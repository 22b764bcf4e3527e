/*
 * Row holder for picking a round from a single-choice list. A tap saves the previous static
 * selection in the adapter's prevPosition, makes this row the new selection, calls the click
 * listener, and then redraws only the previously selected row and the new one rather than the
 * whole list.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class RoundSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final RoundSelectAdapter adapter;
    public final RoundImageView roundImage;
    public final TextView roundText;

    @Override
    public void onClick(View v) {
        // For example, if row 2 was selected and row 5 is tapped, prevPosition becomes 2,
        // selectedPosition becomes 5, and rows 2 and 5 are rebound.
        adapter.prevPosition = RoundSelectAdapter.selectedPosition;
        RoundSelectAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), RoundSelectAdapter.selectedPosition);
        adapter.clickListener.onClick(v);

        // The redraw comes after the listener has run. Tapping the already selected row makes both
        // calls target that same row.
        adapter.notifyItemChanged(adapter.prevPosition);
        adapter.notifyItemChanged(RoundSelectAdapter.selectedPosition);

    }
        public RoundSelectViewHolder(RoundSelectAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            RelativeLayout itemLayout = itemView.findViewById(R.id.scheduleDetailSelectRoundItemLayout);
            roundImage  = itemView.findViewById(R.id.scheduleDetailSelectRoundImg);
            roundText  = itemView.findViewById(R.id.scheduleDetailSelectRoundText);

        itemLayout.setOnClickListener(this); // 아이템 클릭이벤트
    }
}
