/*
 * Holds the views of one ticket history row and handles its click. When the clicked view is the
 * row layout, it stores the row's adapter position in the static
 * TicketHistoryAdapter.selectedPosition. It then asks the adapter to rebind every row and passes
 * the click on to the adapter's clickListener.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class TicketHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView saleBoxLayout;
    public final TextView nowMonth;
    public final TextView nowTitle;
    public final TextView nowPrice;
    public final TextView nowTermDesc;
    public final TextView nowCancel;
    public final TicketHistoryAdapter adapter;

    public TicketHistoryViewHolder(TicketHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The row layout is kept only in a local here; onClick recognizes it by its id.
        RelativeLayout layout = itemView.findViewById(R.id.tickethistoryRecyclerItemLayout);
        this.saleBoxLayout = itemView.findViewById(R.id.tickethistoryRecyclerItemSaleBoxLayout);
        this.nowMonth = itemView.findViewById(R.id.tickethistoryRecyclerItemNowMonth);
        this.nowTitle = itemView.findViewById(R.id.tickethistoryRecyclerItemNowTitle);
        this.nowPrice = itemView.findViewById(R.id.tickethistoryRecyclerItemNowPrice);
        this.nowTermDesc = itemView.findViewById(R.id.tickethistoryRecyclerItemNowTermDesc);
        this.nowCancel = itemView.findViewById(R.id.tickethistoryRecyclerItemNowCancel);
    }

    @Override
    public final void onClick(View v) {
        if(v.getId() == R.id.tickethistoryRecyclerItemLayout) {
            // The position is stored before notifyDataSetChanged, so it is already in place when
            // rows are rebound. getAdapterPosition returns NO_POSITION (-1) while the adapter has
            // pending updates.
            TicketHistoryAdapter.selectedPosition  = getAdapterPosition();
            this.adapter.notifyDataSetChanged();
            this.adapter.clickListener.onClick(v);
        }
    }
}
