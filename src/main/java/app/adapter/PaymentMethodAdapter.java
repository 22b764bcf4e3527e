/*
 * Shows the payment methods offered on the ticket detail screen as selectable rows, turning each
 * raw key into a localized label from the activity's string resources. A single static
 * selectedPosition, shared by all instances, decides which row is highlighted. Each bind attaches
 * a PaymentClickListener carrying this adapter and the row position. The activity-supplied
 * clickListener is exposed as a public field.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanvetec.app.BuyTicketDetailActivity;
import kr.co.lanvetec.app.R;

public final class PaymentMethodAdapter extends RecyclerView.Adapter<BuyTicketDetailViewHolder> {
    public final BuyTicketDetailActivity activity;
    public final View.OnClickListener clickListener;
    public final ArrayList<String> paymentMethods;

    /**
     * -1 stands for no method chosen, so no row matches and every row draws unselected.
     */
    public static int selectedPosition = -1;

    public PaymentMethodAdapter(BuyTicketDetailActivity activity, ArrayList<String> paymentMethods, View.OnClickListener clickListener) {
        this.activity = activity;
        this.paymentMethods = paymentMethods;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null method list counts as empty.
        return paymentMethods != null ? paymentMethods.size() : 0;
    }

    // create new views (invoked by the layout manager)
    @Override
    public BuyTicketDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buyticketdetail_recycler_item, parent, false);

        BuyTicketDetailViewHolder vh = new BuyTicketDetailViewHolder(this, view);

        return vh;
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(BuyTicketDetailViewHolder holder, int position) {
        // Five known keys map to string resources, and any other key is shown as it is. Example:
        // "phone" shows the buyticketdetail_phone text, while "bank" shows "bank". A null entry
        // throws on equals.
        String pm = paymentMethods.get(position);
        if (pm.equals("card"))
            pm = activity.getString(R.string.buyticketdetail_card);
        else if (pm.equals("phone"))
            pm = activity.getString(R.string.buyticketdetail_phone);
        else if (pm.equals("kakao"))
            pm = activity.getString(R.string.buyticketdetail_kakao);
        else if (pm.equals("naver"))
            pm = activity.getString(R.string.buyticketdetail_naver);
        else if (pm.equals("trans"))
            pm = activity.getString(R.string.buyticketdetail_trans);
        holder.detailText.setText(pm);

        // Both branches set the background and the text color, so a recycled row never keeps an
        // old highlight. Example: with selectedPosition 2, only row 2 gets the selected border and
        // #2affcc text, and all other rows get the grey #888888 style.
        int nSelected = getSelectedPosition();

        TextView item_text = (TextView) holder.detailText;
        View item_layout = (View) holder.detailLayout;

        if(position == nSelected) {
            item_layout.setBackgroundResource(R.drawable.buyticketdetail_recycler_border_sel);
            item_text.setTextColor(Color.parseColor("#2affcc"));
        } else {
            item_layout.setBackgroundResource(R.drawable.buyticketdetail_recycler_border);
            item_text.setTextColor(Color.parseColor("#888888"));
        }

        // A fresh listener is attached on every bind, capturing the position at that moment, so
        // moved rows need a rebind.
        PaymentClickListener listener = new PaymentClickListener(this, position);
        item_layout.setOnClickListener(listener);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
    }
}
