/*
 * Caches the detail row's layout and text views, found by id when the holder is built, so binding
 * code can set them without repeated lookups; the adapter argument is accepted but not stored.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class BuyTicketDetailViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout detailLayout;
    public final TextView detailText;
    
    public BuyTicketDetailViewHolder(PaymentMethodAdapter adapter, View itemView) {
        super(itemView);
        detailLayout = (RelativeLayout) itemView.findViewById(R.id.buyticketDetailItemLayout);
        detailText = (TextView)itemView.findViewById(R.id.buyticketDetailItemText);
    }
}
