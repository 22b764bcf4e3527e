/*
 * Binds HomeRecyclerDetailItem entries into home_league_item rows. onCreateViewHolder inflates a
 * row, and the generic onBindViewHolder casts the holder and forwards to the typed overload. That
 * overload reads the item's game description and fills in the logo, the names and the league/date
 * line. It then gives the row layout a click listener that carries the bind-time position.
 * selectedPosition is static, so every instance reads and writes one shared value.
 */
package app.adapter;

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

import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import app.billing.ItemClickListener;
import app.network.CommonUtils;

public final class HomeLeagueAdapter extends RecyclerView.Adapter {
    /**
     * Raw list in which every element is cast to HomeRecyclerDetailItem when read, so an element
     * of another type throws ClassCastException at bind time.
     */
    public final ArrayList items;
    /**
     * Starts at -1, which matches no adapter position; being static, it is shared by all adapters
     * of this class.
     */
    public static int selectedPosition = -1;

    public final MainActivity activity;
    public final ItemClickListener itemClickListener;

    public HomeLeagueAdapter(MainActivity activity, ArrayList<HomeRecyclerDetailItem> items,
                             ItemClickListener itemClickListener) {
        this.activity = activity;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public @NonNull
    LeagueItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        final View view = CommonUtils.inflateView(parent, R.layout.home_league_item, parent, false);
        viewHolder = new LeagueItemViewHolder(this, view);

        return (LeagueItemViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        onBindViewHolder((LeagueItemViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull LeagueItemViewHolder holder, final int position) {
        ((HomeRecyclerDetailItem) this.items.get(position)).getId();
        ((HomeRecyclerDetailItem) this.items.get(position)).getType();

        // logo
        String logo = ((HomeRecyclerDetailItem) this.items.get(position)).getImgUrl();

        // 경기, 리그, 팀명
        String gameDesc = ((HomeRecyclerDetailItem) this.items.get(position)).getGameDesc().
                getType();
        // Type "2" rows show this title alone; other types put the home and away names on two
        // lines, so "A" and "B" become "A\nB".
        String gameDescTitle = ((HomeRecyclerDetailItem) this.items.get(position)).getGameDesc().
                getTitle();
        String gameDescHomeName = ((HomeRecyclerDetailItem) this.items.get(position)).
                getGameDesc().getHomeName();
        String gameDescAwayName = ((HomeRecyclerDetailItem) this.items.get(position)).
                getGameDesc().getAwayName();
        String gameDescLeagueName = ((HomeRecyclerDetailItem) this.items.get(position)).
                getGameDesc().getLeagueName();

        // date
        String liveDate = ((HomeRecyclerDetailItem) this.items.get(position)).getGameDesc().
                getBeginDate();

        // image
        Glide.with(activity).load(logo).into(holder.logoImage);

        // 경기명, 팀명
        if (gameDesc.equals("2"))
            holder.teamName.setText(gameDescTitle);
        else
            holder.teamName.setText(gameDescHomeName + "\n" + gameDescAwayName);

        // 리그명, 경기 날짜 및 시간
        Calendar beginCalendar      = Calendar.getInstance();
        // beginCalendar starts at the current time; if liveDate does not parse, it keeps that time
        // and the date shown is today's.
        Date beginDate              = null;

        // Parses in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            beginDate = sdf.parse(liveDate);
            beginCalendar.setTime(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Drops the time and keeps only the "yyyy.MM.dd" date for the league line.
        SimpleDateFormat sdfLiveDate    = new SimpleDateFormat("yyyy.MM.dd");
        String liveDateStr              = sdfLiveDate.format(new Date(beginCalendar
                .getTimeInMillis()));

        // Type "2" hides the league line; other types make it visible again, so a recycled
        // holder shows it for them.
        if (gameDesc.equals("2")) {
            holder.leagueName.setVisibility(View.GONE);
        }
        else {
            holder.leagueName.setVisibility(View.VISIBLE);
            // Text is the league name, " I ", then the yyyy.MM.dd date.
            holder.leagueName.setText(gameDescLeagueName + " I " + liveDateStr);
        }

        // A new listener is created on every bind and keeps this bind-time position, not the
        // holder's later position.
        holder.layout.setOnClickListener(new LeagueItemClickListener(this,
                position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no rows.
        return this.items != null ? this.items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Writes the static field through this, so every HomeLeagueAdapter sees the change.
        this.selectedPosition = selectedPosition;
    }
}
