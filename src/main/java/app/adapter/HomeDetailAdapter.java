/*
 * Binds HomeRecyclerDetailItem records into home detail rows for a scheduled item. Each row shows
 * a league logo, a "yyyy.MM.dd(weekday) HH:mm" start banner, a round line, a team line, a
 * relative-day label, a thumbnail, the title and a lock overlay. beginDate is parsed once into a
 * Calendar, and that parse feeds both the banner and compareDates, which orders the start's
 * calendar day against today. Each bind attaches a new ItemSelectClickListener carrying this
 * adapter and the row position, replacing any listener a recycled holder had.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.billing.AppUtils;
import app.billing.ItemClickListener;
import app.network.CommonUtils;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public final class HomeDetailAdapter extends RecyclerView.Adapter<HomeDetailViewHolder> {

    /**
     * Static and shared across instances; starts at NO_POSITION (-1).
     */
    public static int selectedPosition = RecyclerView.NO_POSITION;
    public final ItemClickListener clickListener;
    public final MainActivity activity;
    public final ArrayList<HomeRecyclerDetailItem> items;

    @NonNull
    @Override
    public HomeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View v = CommonUtils.inflateView(parent, R.layout.home_detail_item, parent, false);
        return new HomeDetailViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeDetailViewHolder holder, final int position) {
        final ArrayList<HomeRecyclerDetailItem> Item = items;

        String ID = Item.get(position).getId();
        String beginDate = Item.get(position).getBeginDate();
        String LeagueName = Item.get(position).getLeagueName();
        String RoundName = Item.get(position).getRoundName();
        String HomeName = Item.get(position).getHomeName();
        String AwayName = Item.get(position).getAwayName();
        String LeagueLogo = Item.get(position).getLeagueLogo();
        String imgUrl = Item.get(position).getImgUrl();
        String titleText = Item.get(position).getTitle();
        String isFree = Item.get(position).getIsFree();

        // cal starts at the current time and is later moved to 23:59:59 today; calt receives the
        // parsed start time.
        Calendar cal = Calendar.getInstance(); //현재시간
        Calendar calt = Calendar.getInstance();

        String date = null;
        // If beginDate does not match "yyyy-MM-dd HH:mm", date stays null and calt keeps the
        // current time. The weekday, the HH:mm text and the day difference below then use that
        // time.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date parsedDate = formatter.parse(beginDate);
            calt.setTime(parsedDate);
            SimpleDateFormat formatterDate = new SimpleDateFormat("yyyy.MM.dd");
            date = formatterDate.format(parsedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs 1 to 7 from Sunday; AppUtils.setTextWeek turns it into the text shown
        // in parentheses.
        int weekday = calt.get(Calendar.DAY_OF_WEEK);
        String srdcCst = AppUtils.setTextWeek(activity, weekday);

        String hhmm = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        hhmm = dateFormat.format(new Date(calt.getTimeInMillis()));

        // Banner shape is date, weekday text in parentheses, a space, then the start hour and
        // minute. A null date is rendered by concatenation as "null".
        String banner = date + "(" + srdcCst + ") " + hhmm;

        Glide.with(activity).load(LeagueLogo).into(holder.image);
        holder.timeText.setText(banner);
        // Round line: only the round when the league is empty, only the league when the round is
        // empty, otherwise both joined with " I ".
        if (LeagueName.length() == 0) {
            holder.roundText.setText(RoundName);
        }else {
            if (RoundName.length() == 0) {
                holder.roundText.setText(LeagueName);
            }else {
                holder.roundText.setText(LeagueName + " I " + RoundName);
            }
        }

        // Team line: home and away on two lines, whichever one is present, or the title when both
        // are empty.
        if (HomeName.length() == 0) {
            if (AwayName.length() == 0) {
                holder.teamText.setText(titleText);
            }else {
                holder.teamText.setText(AwayName);
            }
        }else {
            if (AwayName.length() == 0) {
                holder.teamText.setText(HomeName);
            }else {
                holder.teamText.setText(HomeName + "\n" + AwayName);
            }
        }

        // Moves cal to the last second of today, so diffDays counts days back from the end of
        // today.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);

        // Division truncates toward zero. A start 30 hours before 23:59:59 today gives diffSec
        // -108000 and diffDays -1, so day is 1. A start 10 hours before gives diffDays 0.
        long diffSec = (calt.getTimeInMillis() - cal.getTimeInMillis()) / 1000;
        long diffDays = diffSec / (24*60*60);
        int day = Math.abs((int) diffDays);
        // When date is null, compare is Integer.MIN_VALUE, which falls into the negative branch
        // below.
        int compare = date != null ? compareDates(date) : Integer.MIN_VALUE;

        // The sign of compare decides the label: 0 is the same calendar day, positive is an
        // earlier day, and negative is a later day. Only the earlier-day label includes the day
        // count.
        if (compare == 0) {
            //now
            String txt = activity.getString(R.string.home_day_now);
            holder.agoText.setText(txt);
        }else if(compare > 0) {
            //before
            String txt = day + activity.getString(R.string.home_day_before);
            holder.agoText.setText(txt);
        }else if(compare < 0) {
            //after
            String txt = activity.getString(R.string.home_day_after_01);
            holder.agoText.setText(txt);
        }

        Glide.with(activity).load(imgUrl).into(holder.thumbImage);

        holder.descText.setText(titleText);

        holder.lockLayout.setVisibility(View.GONE);
        // Uses the "vod" kind and passes isFree as both flag arguments.
        if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null)) {
            holder.lockLayout.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time, so the listener reports the index this row had
        // when it was last bound.
        ItemSelectClickListener idxClick = new ItemSelectClickListener(this, position);
        holder.layout.setOnClickListener(idxClick);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return items != null ? items.size() : 0;
    }

    public HomeDetailAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> Item, ItemClickListener clickListener) {
        this.activity = activity;
        this.items = Item;
        this.clickListener = clickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        HomeDetailAdapter.selectedPosition = selectedPosition;
    }

    /**
     * Parses a "yyyy.MM.dd" string and compares today with it field by field, year, then month,
     * then day of month. It returns the first non-zero difference, so only the sign is meaningful
     * across fields. For example, today in month 3 on day 5 against month 2 on day 28 of the same
     * year returns 1, not 5. On a parse failure it returns Integer.MIN_VALUE.
     */
    public static int compareDates(String psDate1) {
        int ret = Integer.MIN_VALUE;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        try {
            Date date1 = dateFormat.parse(psDate1);
            Calendar cal = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date1);
            int nTodayYYYY = cal.get(Calendar.YEAR);
            int nTodayMM = cal.get(Calendar.MONTH);
            int nTodayDD = cal.get(Calendar.DATE);
            int nCompareYYYY = cal2.get(Calendar.YEAR);
            int nCompareMM = cal2.get(Calendar.MONTH);
            int nCompareDD = cal2.get(Calendar.DATE);
            ret = nTodayYYYY - nCompareYYYY;
            if (ret == 0) {
                ret = nTodayMM - nCompareMM;
                if (ret == 0) {
                    ret = nTodayDD - nCompareDD;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

}
