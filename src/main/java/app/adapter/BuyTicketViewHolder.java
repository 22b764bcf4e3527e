/*
 * Holds the views of one ticket row so a binder can fill them without repeated lookups. The
 * constructor finds the row layout, name, price, description and sale label by id and keeps them
 * in public fields.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class BuyTicketViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout itemLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView descText;
    public final TextView saleBoxLayout;

    /**
     * Only itemView is read here. The original-price, won and under views are found but kept in
     * locals, so binders can reach only the five public fields.
     */
    public BuyTicketViewHolder(ChangeTicketAdapter adapter, View itemView) {
        super(itemView);

        itemLayout      = (RelativeLayout) itemView.findViewById(R.id.buyticketItemLayout);
        nameText        = (TextView) itemView.findViewById(R.id.buyticketItemText01);
        TextView priceOriginText = (TextView) itemView.findViewById(R.id.buyticketItemPriceOrigin);
        priceText       = (TextView) itemView.findViewById(R.id.buyticketItemPrice);
        TextView wonText = (TextView) itemView.findViewById(R.id.buyticketItemWon);
        TextView underText = (TextView) itemView.findViewById(R.id.buyticketItemUnder);
        descText       = (TextView) itemView.findViewById(R.id.buyticketItemDesc);
        // The view under this id must be a TextView, or the cast throws ClassCastException when
        // the row is created.
        saleBoxLayout   = (TextView) itemView.findViewById(R.id.buyTicketSaleBoxLayout);
    }
}
