/*
 * Holds the views of one schedule row and turns taps into a selection pair kept in static
 * ScheduleAdapter fields. selectedPosition is this holder's adapter position and
 * selectedSubPosition is an inner index; both are written before the adapter's clickListener runs.
 * The header "more" text, the detail block, the play button and the reservation button all use
 * onClick(View), which resets the sub-position to 0. The listener therefore has to tell those four
 * apart by the View it receives. The two-argument onClick, reached through the ItemClickListener
 * interface, stores the position argument as the sub-position instead.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ItemClickListener;
import kr.co.lanvetec.app.R;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder implements ItemClickListener, View.OnClickListener{

    /**
     * Kept so both onClick methods can reach the adapter's clickListener.
     */
    public final ScheduleAdapter adapter;
    public final LinearLayout allLayout;
    public final LinearLayout detailLayout;
    /**
     * Header row whose text and "more" link are bound by the adapter; headerMore is one of the
     * four click sources.
     */
    public final RelativeLayout headerLayout;
    public final RelativeLayout eventDetailLayout;
    public final RelativeLayout teamDetailLayout;
    public final RelativeLayout playBtnLayout;
    public final RelativeLayout reservationBtnLayout;
    /**
     * Nested list inside the row; this holder only looks it up and does not configure it.
     */
    public final RecyclerView scheduleRecycler;
    public final TextView headerText;
    public final TextView headerMore;
    public final TextView detailTitle01;
    public final TextView detailTitle02;
    public final TextView detailTitle03;
    public final ImageView homeIcon;
    public final ImageView awayIcon;
    public final TextView homeName;
    /**
     * Score views sit beside the team names and icons inside teamDetailLayout.
     */
    public final TextView homeScore;
    public final TextView awayName;
    public final TextView awayScore;
    public final TextView eventTitle;
    public final TextView playBtn;
    public final TextView reservationBtn;

    @Override
    public void onClick(View view, int position) {
        // Both static fields are set before forwarding, because the listener receives only the
        // view and must read the selection from ScheduleAdapter.
        ScheduleAdapter.selectedPosition = getAdapterPosition();
        ScheduleAdapter.selectedSubPosition = position;
        adapter.clickListener.onClick(view);
    }

    @Override
    public void onClick(View view) {
        ScheduleAdapter.selectedPosition = getAdapterPosition();
        // The sub-position is reset to 0 so that an inner index from an earlier two-argument click
        // does not carry over into this one.
        ScheduleAdapter.selectedSubPosition = 0;
        adapter.clickListener.onClick(view);
    }

    public ScheduleViewHolder(ScheduleAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        allLayout               = itemView.findViewById(R.id.schedulItem31AllLayout);
        detailLayout            = itemView.findViewById(R.id.schedulItem31DetailLayout);
        headerLayout            = itemView.findViewById(R.id.schedulItem31HeaderLayout);
        eventDetailLayout       = itemView.findViewById(R.id.schedulItem31DetailEventDetailLayout);
        teamDetailLayout        = itemView.findViewById(R.id.schedulItem31DetailTeamDetailLayout);
        RelativeLayout detailTitleLayout       = itemView.findViewById(R.id.schedulItem31DetailTitleLayout);
        playBtnLayout           = itemView.findViewById(R.id.schedulItem31PlayBtnLayout);
        reservationBtnLayout    = itemView.findViewById(R.id.schedulItem31ReservationBtnLayout);
        scheduleRecycler        = itemView.findViewById(R.id.rcvScheduleRecycler);
        headerText              = itemView.findViewById(R.id.schedulItem31HeaderText);
        headerMore              = itemView.findViewById(R.id.schedulItem31HeaderMore);
        detailTitle01           = itemView.findViewById(R.id.schedulItem31DetailTitle01);
        detailTitle02           = itemView.findViewById(R.id.schedulItem31DetailTitle02);
        detailTitle03           = itemView.findViewById(R.id.schedulItem31DetailTitle03);
        homeIcon                = itemView.findViewById(R.id.schedulItem31DetailHomeIcon);
        awayIcon                = itemView.findViewById(R.id.schedulItem31DetailAwayIcon);
        homeName                = itemView.findViewById(R.id.schedulItem31DetailHomeName);
        homeScore               = itemView.findViewById(R.id.schedulItem31DetailHomeScore);
        awayName                = itemView.findViewById(R.id.schedulItem31DetailAwayName);
        awayScore               = itemView.findViewById(R.id.schedulItem31DetailAwayScore);
        eventTitle              = itemView.findViewById(R.id.schedulItem31DetailEventTitle);
        playBtn                 = itemView.findViewById(R.id.schedulItem31PlayBtn);
        reservationBtn          = itemView.findViewById(R.id.schedulItem31ReservationBtn);

        // All four views share this holder as their listener; the View passed to onClick is the
        // only thing that distinguishes them.
        headerMore.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        playBtnLayout.setOnClickListener(this);
        reservationBtnLayout.setOnClickListener(this);
    }
}
