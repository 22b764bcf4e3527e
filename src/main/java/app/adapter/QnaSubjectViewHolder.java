/*
 * Holds one inquiry-category row. A tap anywhere on the row stores its position in
 * ServiceBoardCategoryAdapter's static selectedPosition, logs that value and then forwards the
 * tapped view to the adapter's clickListener.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class QnaSubjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ServiceBoardCategoryAdapter adapter;
    public final TextView subjectText;

    public QnaSubjectViewHolder(ServiceBoardCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        RelativeLayout itemLayout = (RelativeLayout) itemView.findViewById(R.id.qnaSubject1RecyclerItemLayout);
        subjectText = (TextView) itemView.findViewById(R.id.qnaSubject1RecyclerItemText);

        itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is stored before the callback runs, so the callback can read which row was
        // tapped. It is -1 while the row is being removed. No redraw is requested here, so row
        // styling changes only when something rebinds the list.
        ServiceBoardCategoryAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), ServiceBoardCategoryAdapter.selectedPosition);
        adapter.clickListener.onClick(v);
    }
}
