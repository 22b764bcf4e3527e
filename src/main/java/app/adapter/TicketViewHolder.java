/*
 * Caches the views of one ticket row by id when the holder is created: the row layout, title,
 * price, description and sale box. Binding code can then fill them directly whenever the row is
 * reused.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class TicketViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout itemLayout;

    public final TextView titleText;
    public final TextView priceText;
    public final TextView descText;
    public final TextView saleBoxLayout;

    //생성자
    public TicketViewHolder(BuyTicketAdapter adapter, View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.buyticketItemLayout);
        
        titleText = (TextView) itemView.findViewById(R.id.buyticketItemText01);
        // The original-price, currency and under-text views are held only in local variables, so
        // nothing outside this constructor can reach them.
        TextView priceOriginText = (TextView) itemView.findViewById(R.id.buyticketItemPriceOrigin);
        priceText = (TextView) itemView.findViewById(R.id.buyticketItemPrice);
        TextView wonText = (TextView) itemView.findViewById(R.id.buyticketItemWon);
        TextView underText = (TextView) itemView.findViewById(R.id.buyticketItemUnder);
        descText = (TextView) itemView.findViewById(R.id.buyticketItemDesc);
        // This field is typed as a TextView, so it is assigned without a cast.
        saleBoxLayout = itemView.findViewById(R.id.buyTicketSaleBoxLayout);
    }
}
