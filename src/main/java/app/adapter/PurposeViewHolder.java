/*
 * Holds one purpose row's text and makes the whole row layout clickable. A tap stores the row's
 * adapter position in the static PurposeAdapter.selectedPosition, logs it, and then calls the
 * adapter's clickListener. Because the listener receives only the clicked view, it learns which
 * row was chosen from that static field.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class PurposeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final PurposeAdapter adapter;
    public final TextView purposeText;

    @Override
    public void onClick(View v) {
        // The position is taken at tap time, so it reflects the row's current place rather than
        // its place when it was bound.
        PurposeAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), PurposeAdapter.selectedPosition);
        adapter.clickListener.onClick(v);
    }
    //생성자
    public PurposeViewHolder(PurposeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        RelativeLayout itemLayout = itemView.findViewById(R.id.purposeLayout);
        purposeText  = itemView.findViewById(R.id.purposeText);

        itemLayout.setOnClickListener(this); // 아이템 클릭이벤트
    }
}
