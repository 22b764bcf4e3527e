/*
 * Shows a user's UserSubItem history as rows. Each bind reformats the begin and end timestamps
 * into a term text and builds a grouped price string from the actual paid amount. It then sets the
 * title, price and month label, and their visibility, according to the item's type string. A
 * duration above 10000 replaces the term text with a start time plus the excess, and status "-1"
 * shows the cancel mark.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.billing.AppUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.TicketHistoryActivity;
import kr.co.lanvetec.app.data.item.UserSubItem;
import text.StringUtils;

public final class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryViewHolder> {

    public final View.OnClickListener clickListener;

    public final TicketHistoryActivity activity;
    /**
     * Raw ArrayList, so every read in onBindViewHolder casts to UserSubItem.
     */
    public final ArrayList items;

    /**
     * Static and shared by all instances; the getter and setter at the end act on this one value.
     */
    public static int selectedPosition = -1;

    public TicketHistoryAdapter(final TicketHistoryActivity activity, final ArrayList<UserSubItem> items,
                                final View.OnClickListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public TicketHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.tickethistory_item, parent, false);
        final TicketHistoryViewHolder viewHolder = new TicketHistoryViewHolder(this, view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TicketHistoryViewHolder holder, final int position) {

        // Empty defaults mean a parse failure still yields a term text. If the begin date parses
        // but the end date does not, only the begin side is filled in.
        String beginDate = "";
        String endDate = "";
        try {
            // f1 reads timestamps in the pattern yyyy-MM-dd HH:mm:ss, and f2 rewrites them as
            // yyyy.MM.dd, dropping the time of day.
            SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat f2 = new SimpleDateFormat("yyyy.MM.dd");

            beginDate = f2.format(f1.parse(((UserSubItem) items.get(position)).getBeginDate()));
            endDate = f2.format(f1.parse(((UserSubItem) items.get(position)).getEndDate()));
        } catch(ParseException e) {
            e.printStackTrace();
        }

        // A price is built only when priceOrigin is non-empty and actualPayAmount is non-empty.
        // The amount is parsed as a long and grouped in threes, so 1234567 becomes "1,234,567"
        // followed by the unit text. A non-numeric amount throws NumberFormatException, which this
        // method does not catch.
        String strPrice = "";
        if(((UserSubItem) items.get(position)).getPriceOrigin().length() > 0) {
            if (!StringUtils.isEmpty(((UserSubItem) items.get(position)).getActualPayAmount())) {
                long priceOrg = Long.parseLong(((UserSubItem) items.get(position)).getActualPayAmount());
                final DecimalFormat df = new DecimalFormat("###,###");
                strPrice = df.format(priceOrg) + AppUtils.getPriceUnit(activity, ((UserSubItem) items.get(position)).getUnit());
            }
        }

        // Default term text; the fallback branch and the duration check below may overwrite it.
        holder.nowTermDesc.setText(beginDate + " ~ " + endDate);

        // Type codes are compared as strings, and each branch sets the visibility of the price,
        // sale box and month views because holders are recycled between rows.
        if(((UserSubItem) items.get(position)).getType().equals("100")) {
            // With an empty name, this branch leaves the title text and colour as the recycled
            // holder had them.
            if (((UserSubItem) items.get(position)).getName().length() > 0) {
                holder.nowTitle.setText(((UserSubItem) items.get(position)).getName());
                holder.nowTitle.setTextColor(Color.parseColor("#ffffff"));
            }

            holder.nowPrice.setVisibility(View.GONE);
            holder.saleBoxLayout.setVisibility(View.GONE);
            holder.nowMonth.setVisibility(View.GONE);
        } else if(((UserSubItem) items.get(position)).getType().equals("300")) {
            // The resource string is the title unless the item has a non-empty name, which
            // replaces it.
            holder.nowTitle.setText(activity.getString(R.string.tickethistory_manager));
            if (((UserSubItem) items.get(position)).getName().length() > 0) {
                holder.nowTitle.setText(((UserSubItem) items.get(position)).getName());
            }
            holder.nowTitle.setTextColor(Color.parseColor("#ffffff"));

            holder.nowPrice.setVisibility(View.GONE);
            holder.saleBoxLayout.setVisibility(View.GONE);
            holder.nowMonth.setVisibility(View.GONE);
        } else if(((UserSubItem) items.get(position)).getType().equals("500")) {
            holder.nowTitle.setText(activity.getString(R.string.tickethistory_coupon));
            if (((UserSubItem) items.get(position)).getName().length() > 0) {
                holder.nowTitle.setText(((UserSubItem) items.get(position)).getName());
            }
            holder.nowTitle.setTextColor(Color.parseColor("#ffffff"));

            holder.nowPrice.setVisibility(View.GONE);
            holder.saleBoxLayout.setVisibility(View.GONE);
            holder.nowMonth.setVisibility(View.GONE);
        } else if(((UserSubItem) items.get(position)).getType().equals("700")) {
            holder.nowTitle.setText(((UserSubItem) items.get(position)).getName());
            holder.nowPrice.setVisibility(View.VISIBLE);

            holder.nowPrice.setText(strPrice);
            holder.nowMonth.setVisibility(View.VISIBLE);
        } else if(((UserSubItem) items.get(position)).getType().equals("800") ||
                ((UserSubItem) items.get(position)).getType().equals("1100")) {

            holder.nowTitle.setText((((UserSubItem) items.get(position)).getName()));
            holder.nowPrice.setVisibility(View.GONE);
            holder.saleBoxLayout.setVisibility(View.GONE);
            holder.nowMonth.setVisibility(View.GONE);
        } else if(((UserSubItem) items.get(position)).getType().equals("900")) {
            holder.nowTitle.setText(((UserSubItem) items.get(position)).getName());
            holder.nowPrice.setVisibility(View.VISIBLE);

            holder.nowPrice.setText(strPrice);
            holder.nowMonth.setVisibility(View.VISIBLE);
        } else {
            holder.nowTitle.setText((((UserSubItem) items.get(position)).getName()));
            holder.nowPrice.setVisibility(View.VISIBLE);
            holder.nowPrice.setText(strPrice);
            holder.saleBoxLayout.setVisibility(View.GONE);
            holder.nowMonth.setVisibility(View.VISIBLE);

            String strDuration = ((UserSubItem) items.get(position)).getDuration();
            if(strDuration.equals("1")) {
                holder.nowMonth.setText(activity.getString(R.string.tickethistory_price_month_add_tax_01));
                holder.nowTermDesc.setText(beginDate + " ~ " + endDate + activity.getString(R.string.tickethistory_term_month));
            } else {
                holder.nowMonth.setText(activity.getString(R.string.tickethistory_price_year_add_tax_01));
                holder.nowTermDesc.setText(beginDate + " ~ " + endDate + activity.getString(R.string.tickethistory_term_year));
            }
        }

        try {
            // Any failure here, such as a non-numeric or null duration, is caught and leaves the
            // term text set above.
            int durationTime = Integer.parseInt(((UserSubItem) items.get(position)).getDuration());
            // durations above 10000 carry a time-based term: the excess is shown after the start time
            if ( durationTime > 10000 )
            {
                // The calendar starts at the current time, so if the begin date fails to parse,
                // the current time is shown instead. For example, a duration of 10024 shows the
                // begin time as yyyy.MM.dd HH:mm, then " (24" and the resource text.
                Calendar cal = Calendar.getInstance();
                try {
                    SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = f1.parse(((UserSubItem) items.get(position)).getBeginDate());
                    cal.setTime(date);
                } catch(ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat f2 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                String showTime = f2.format(new Date(cal.getTimeInMillis()));
                holder.nowTermDesc.setText(showTime + " (" + (durationTime - 10000) + activity.getString(R.string.profile_license_manage_term_time));
            }

        } catch(Exception e) {
            e.printStackTrace();
        }

        // Status "-1" shows the cancel mark, and any other status hides it, so a recycled holder
        // never keeps a stale mark.
        boolean bCancel = ((UserSubItem) items.get(position)).getStatus().equals("-1");
        if(bCancel) holder.nowCancel.setVisibility(View.VISIBLE);
        else holder.nowCancel.setVisibility(View.GONE);
    }

    public int getSelectedPosition() { return selectedPosition; }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
