/*
 * Holds one season row's label and handles its click. The click moves the selection in
 * ScheduleSeasonAdapter, logs it through CommonUtils, calls the adapter's clickListener and
 * refreshes only the old and new rows.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import app.network.CommonUtils;

/**
 * 시즌 목록 뷰홀더
 */
public final class SeasonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ScheduleSeasonAdapter adapter;
    public final TextView text;

    public SeasonViewHolder(ScheduleSeasonAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        final RelativeLayout layout = view.findViewById(R.id.scheduleDetailSeasonRecyclerItemLayout);
        this.text = view.findViewById(R.id.scheduleDetailSeasonRecyclerText);
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The old index is saved before it is overwritten, so that row can be redrawn in its
        // normal colour; clicking the current row notifies the same index twice. The listener runs
        // before the notifies, so it already sees the new selection.
        adapter.previousPosition = ScheduleSeasonAdapter.selectedPosition;
        ScheduleSeasonAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), ScheduleSeasonAdapter.selectedPosition);
        adapter.clickListener.onClick(v);
        adapter.notifyItemChanged(adapter.previousPosition);
        adapter.notifyItemChanged(ScheduleSeasonAdapter.selectedPosition);
    }
}
