/*
 * Renders the list of tickets for sale in a RecyclerView. onCreateViewHolder inflates each row
 * into a TicketViewHolder, and the typed onBindViewHolder fills it from the BuyTicketItem at that
 * position, highlighting the row whose index equals selectedPosition. Each bind installs a fresh
 * TicketClickListener holding this adapter and the position, so clicks come back through the
 * adapter. Because selectedPosition is static, every instance shares one selection.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.BuyTicketItem;
import app.billing.AppUtils;
import app.debug.DebugLog;

public final class BuyTicketAdapter extends RecyclerView.Adapter {
  public final BuyTicketActivity activity;
  public final View.OnClickListener clickListener;
  public final ArrayList items;
  /**
   * -1 means no row is selected; being static, the value outlives any one adapter and is shared by
   * every instance.
   */
  public static int selectedPosition = -1;
  public int getSelectedPosition() {
    return selectedPosition;
  }
  public void setSelectedPosition(int position) {
    selectedPosition = position;
  }
  
  public BuyTicketAdapter(BuyTicketActivity activity, ArrayList<BuyTicketItem> items, View.OnClickListener clickListener) {
    this.activity = activity;
    this.items = items;
    this.clickListener = clickListener;
  }
  
  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }
  
  @Override
  public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buyticket_recycler_item, parent, false);
    return new TicketViewHolder(this, view);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // RecyclerView calls this untyped overload; the cast relies on onCreateViewHolder producing
    // only TicketViewHolder.
    onBindViewHolder((TicketViewHolder) holder, position);
  }

  public void onBindViewHolder(TicketViewHolder holder, int position) {
    String idx = ((BuyTicketItem) items.get(position)).getId();
    String name = ((BuyTicketItem) items.get(position)).getName();
    String percent = ((BuyTicketItem) items.get(position)).getPercent();
    ((BuyTicketItem) items.get(position)).getPriceTotal();
    String period = ((BuyTicketItem) items.get(position)).getDuration();
    String desc = ((BuyTicketItem) items.get(position)).getDescription();
    String googlePrice = ((BuyTicketItem) items.get(position)).getGoogleProductPrice();
    // Both branches set a background so a recycled holder never keeps the highlight of the row it
    // showed before.
    if (position == selectedPosition) {
      holder.itemLayout.setBackgroundResource(R.drawable.buyticket_border_sel);
    } else {
      holder.itemLayout.setBackgroundResource(R.drawable.buyticket_border);
    }
    
    holder.titleText.setText(name);
    
    DecimalFormat formatter = new DecimalFormat("###,###");
    // googlePrice must be a plain integer string; for example "12000" is grouped as "12,000", and
    // a non-numeric or null value makes Long.parseLong throw.
    String formatted = formatter.format(Long.parseLong(googlePrice));
    String unit = ((BuyTicketItem) items.get(position)).getUnit();
    String formatted2 = formatted + AppUtils.getPriceUnit(activity, unit);
    holder.priceText.setText(formatted2);
    holder.descText.setText(desc);
    
    // the sale badge is hidden when there is no discount
    if (percent.equals("0")) {
      holder.saleBoxLayout.setVisibility(View.GONE);
    } else {
      StringBuilder str = new StringBuilder(percent);
      str.append(activity.getString(R.string.tickethistory_sale_percent));
      holder.saleBoxLayout.setText(str.toString());
      holder.saleBoxLayout.setVisibility(View.VISIBLE);
      // A period of "1" picks the month badge; any other value picks the year badge.
      if (period.equals("1")) {
        holder.saleBoxLayout.setBackgroundResource(R.drawable.chat_sale_month);
      } else {
        holder.saleBoxLayout.setBackgroundResource(R.drawable.chat_sale_year);
      }
    }
    
    // A new listener on each bind captures the current position and replaces the one a recycled
    // holder carried.
    TicketClickListener listener = new TicketClickListener(this, position);
    holder.itemLayout.setOnClickListener(listener);
  }
}
