/*
 * Shows a list of BuyTicketItem entries as selectable ticket rows in a RecyclerView.
 * onBindViewHolder fills each row with the name, a formatted price plus unit, the description and
 * an optional sale badge. It picks a selected or plain border by comparing the row's position with
 * selectedPosition. Each row's itemLayout gets a TicketSelectListener built from this adapter and
 * that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.billing.AppUtils;
import kr.co.lanvetec.app.ChangeTicketActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.BuyTicketItem;

public final class ChangeTicketAdapter extends RecyclerView.Adapter<BuyTicketViewHolder> {
    public final ChangeTicketActivity activity;
    public final ArrayList items;
    public final View.OnClickListener clickListener;
	/**
	 * Static, so one value is shared by every instance of this adapter; -1 matches no row index,
	 * so at first every row gets the plain border.
	 */
	public static int selectedPosition = -1;

    public ChangeTicketAdapter(ChangeTicketActivity changeTicketActivity, ArrayList<BuyTicketItem> arrayList, View.OnClickListener onClickListener) {
        this.activity = changeTicketActivity;
        this.items = arrayList;
        this.clickListener = onClickListener;
    }

    @Override
    public BuyTicketViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BuyTicketViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.changeticket_recycler_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BuyTicketViewHolder buyTicketViewHolder, int position) {
        ArrayList items2 = this.items;

		String id = ((BuyTicketItem) items2.get(position)).getId();
        String name = ((BuyTicketItem) items2.get(position)).getName();
        String percent = ((BuyTicketItem) items2.get(position)).getPercent();
        String priceTotal = ((BuyTicketItem) items2.get(position)).getPriceTotal();
        String duration = ((BuyTicketItem) items2.get(position)).getDuration();
        String desc = ((BuyTicketItem) items2.get(position)).getDescription();
        String googleProductPrice = ((BuyTicketItem) items2.get(position)).getGoogleProductPrice();
		
		// Only the row whose index equals selectedPosition gets buyticket_border_sel; because rows
		// are recycled, the else branch must reset the border or a reused row would keep an old
		// highlight.
		if(position == selectedPosition) {
	        buyTicketViewHolder.itemLayout.setBackgroundResource(R.drawable.buyticket_border_sel);   
        }
        else {
	        buyTicketViewHolder.itemLayout.setBackgroundResource(R.drawable.buyticket_border);
        }
		buyTicketViewHolder.nameText.setText(name);
        DecimalFormat decimalFormat = new DecimalFormat("###,###");
        // googleProductPrice must be a plain integer string, since Long.parseLong throws
        // NumberFormatException otherwise; with the pattern ###,###, 1500000 formats as 1,500,000,
        // and the text from AppUtils.getPriceUnit for the item's unit is appended after it.
        long totalPrice = Long.parseLong(googleProductPrice);
        String format = decimalFormat.format(totalPrice);
        String unit = ((BuyTicketItem) items2.get(position)).getUnit();
        ChangeTicketActivity changeTicketActivity = this.activity;
        String priceT = format + AppUtils.getPriceUnit((Context) changeTicketActivity, unit);
        buyTicketViewHolder.priceText.setText(priceT);
        buyTicketViewHolder.descText.setText(desc);
        // A percent of exactly "0" hides the badge; any other value, such as "20", shows "20"
        // followed by the tickethistory_sale_percent string, on chat_sale_month when duration is
        // "1" and on chat_sale_year otherwise.
        if (percent.equals("0")) {
			buyTicketViewHolder.saleBoxLayout.setVisibility(View.GONE);
        } else {
			buyTicketViewHolder.saleBoxLayout.setText(new StringBuilder(percent).append(changeTicketActivity.getString(R.string.tickethistory_sale_percent)).toString());
			buyTicketViewHolder.saleBoxLayout.setVisibility(View.VISIBLE);
            if (duration.equals("1")) {
				buyTicketViewHolder.saleBoxLayout.setBackgroundResource(R.drawable.chat_sale_month);
            } else {
				buyTicketViewHolder.saleBoxLayout.setBackgroundResource(R.drawable.chat_sale_year);
            }
        }
		
		// A new listener is made on each bind, so it carries the position this holder is bound to
		// now.
		TicketSelectListener listener = new TicketSelectListener(this, position);
		buyTicketViewHolder.itemLayout.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

	public int getSelectedPosition() { return selectedPosition; }

	public void setSelectedPosition(int position) { selectedPosition = position; }
}
