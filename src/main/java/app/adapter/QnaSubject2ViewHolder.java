/*
 * Holds one subject row for QnaSubjectAdapter and handles taps on the row layout. onClick writes
 * the holder's current adapter position into the adapter's static selectedPosition, logs it, then
 * calls the adapter's clickListener, which can read that field to learn which subject was chosen.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class QnaSubject2ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final QnaSubjectAdapter adapter;

    public final TextView  subjectText;

    public QnaSubject2ViewHolder(QnaSubjectAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        RelativeLayout itemLayout = (RelativeLayout)view.findViewById(R.id.qnaSubject2RecyclerItemLayout) ;
        subjectText = (TextView)view.findViewById(R.id.qnaSubject2RecyclerItemText) ;
        itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION (-1) is stored as is if the holder is mid-removal or awaiting layout.
        QnaSubjectAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "),
                QnaSubjectAdapter.selectedPosition);
        adapter.clickListener.onClick(view);
    }
}
