/*
 * Holds one round label and handles its taps, moving the selection in ScheduleRoundAdapter and
 * redrawing only the rows affected.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class ScheduleRoundLabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ScheduleRoundAdapter adapter;
    public final TextView label;

    public TextView getLabel() {
        return label;
    }

    @Override
    public void onClick(View v) {
        // Order matters: the old selection is saved before it is overwritten, and the listener
        // runs before the two rows rebind. Example: with round 2 selected, tapping round 5 sets
        // previousPosition to 2 and selectedPosition to 5, then row 2 rebinds grey and row 5
        // white.
        adapter.previousPosition = ScheduleRoundAdapter.selectedPosition;
        ScheduleRoundAdapter.selectedPosition = this.getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder().append("selectedPosition ====> "), ScheduleRoundAdapter.selectedPosition);
        this.adapter.listener.onClick(v);
        this.adapter.notifyItemChanged(this.adapter.previousPosition);
        this.adapter.notifyItemChanged(ScheduleRoundAdapter.selectedPosition);
    }

    public ScheduleRoundLabelViewHolder(ScheduleRoundAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View relativeLayout = (RelativeLayout) itemView.findViewById(R.id.scheduleDetailRoundRecyclerItemLayout);
        View textView = (View) itemView.findViewById(R.id.scheduleDetailRoundRecyclerText);
        this.label = (TextView) textView;
        relativeLayout.setOnClickListener(this);
    }
}
