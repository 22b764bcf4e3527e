/*
 * Holds the views of one schedule detail row and routes its clicks back to ScheduleDetailAdapter.
 * The views are titles, home and away icons, names and scores, an event title, and play and
 * reservation buttons, all of which the adapter fills. Taps on the detail area, the play button
 * and the reservation button all reach onClick. onClick stores the row's adapter position in the
 * adapter's selectedIndex, logs it, and calls the adapter's listener with the clicked view and
 * that index.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;

public final class ScheduleItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The owning adapter; onClick writes its selectedIndex and calls its listener.
     */
    public final ScheduleDetailAdapter adapter;

    public final RelativeLayout eventDetailLayout;
    public final RelativeLayout teamDetailLayout;
    public final RelativeLayout playBtnLayout;
    public final RelativeLayout reservationBtnLayout;
    public final TextView       detailTitle01;
    public final TextView       detailTitle02;
    public final TextView       detailTitle03;
    public final ImageView      homeIcon;
    public final ImageView      awayIcon;
    public final TextView       homeName;
    public final TextView       homeScore;
    public final TextView       awayName;
    public final TextView       awayScore;
    public final TextView       eventTitle;
    public final TextView       playBtnText;
    public final TextView       reservationBtnText;

    @Override
    public final void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or before a pending layout runs, and that value is passed on unchanged.
        int index = this.getAdapterPosition();
        adapter.selectedIndex = index;
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), adapter.selectedIndex);

        // The clicked view is passed along, so the listener can tell apart the detail area, the
        // play button and the reservation button, which all share this handler.
        adapter.listener.onClick(view, adapter.selectedIndex);
    }

    // constructor
    public ScheduleItemViewHolder(
            ScheduleDetailAdapter adapter,
            View itemView) {
        super(itemView);

        // Assigned before the click listeners are attached below, so onClick never runs before the
        // adapter is set.
        this.adapter = adapter;

        // UI 초기화
        LinearLayout detailLayout       = (LinearLayout) itemView.findViewById(R.id.schedulItem31DetailLayout);
        RelativeLayout headerLayout     = (RelativeLayout) itemView.findViewById(R.id.schedulItem31HeaderLayout);
        eventDetailLayout               = (RelativeLayout) itemView.findViewById(R.id.schedulItem31DetailEventDetailLayout);
        teamDetailLayout                = (RelativeLayout) itemView.findViewById(R.id.schedulItem31DetailTeamDetailLayout);
        RelativeLayout titleLayout      = (RelativeLayout) itemView.findViewById(R.id.schedulItem31DetailTitleLayout);
        playBtnLayout                   = (RelativeLayout) itemView.findViewById(R.id.schedulItem31PlayBtnLayout);
        reservationBtnLayout            = (RelativeLayout) itemView.findViewById(R.id.schedulItem31ReservationBtnLayout);
        RecyclerView scheduleRecycler   = (RecyclerView) itemView.findViewById(R.id.rcvScheduleRecycler);

        TextView headerText             = (TextView) itemView.findViewById(R.id.schedulItem31HeaderText);
        detailTitle01                   = (TextView) itemView.findViewById(R.id.schedulItem31DetailTitle01);
        detailTitle02                   = (TextView) itemView.findViewById(R.id.schedulItem31DetailTitle02);
        detailTitle03                   = (TextView) itemView.findViewById(R.id.schedulItem31DetailTitle03);
        homeIcon                        = (ImageView) itemView.findViewById(R.id.schedulItem31DetailHomeIcon);
        awayIcon                        = (ImageView) itemView.findViewById(R.id.schedulItem31DetailAwayIcon);
        homeName                        = (TextView) itemView.findViewById(R.id.schedulItem31DetailHomeName);
        homeScore                       = (TextView) itemView.findViewById(R.id.schedulItem31DetailHomeScore);
        awayName                        = (TextView) itemView.findViewById(R.id.schedulItem31DetailAwayName);
        awayScore                       = (TextView) itemView.findViewById(R.id.schedulItem31DetailAwayScore);
        eventTitle                      = (TextView) itemView.findViewById(R.id.schedulItem31DetailEventTitle);
        playBtnText                     = (TextView) itemView.findViewById(R.id.schedulItem31PlayBtn);
        reservationBtnText              = (TextView) itemView.findViewById(R.id.schedulItem31ReservationBtn);

        // 클릭 리스너 등록
        detailLayout.setOnClickListener(this);
        // All three areas use this holder as their listener; other views in the row are not made
        // clickable here.
        playBtnLayout.setOnClickListener(this);
        reservationBtnLayout.setOnClickListener(this);
    }
}
