/*
 * Looks up every view of both row halves once by id and keeps them in public final fields that
 * ScheduleDetailPageAdapter fills in during binding. Taps on either half's container reach
 * onClick. It moves the adapter's selection, passes the tap on to the adapter's click listener,
 * and then rebinds the previously selected and newly selected rows.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;
import app.network.CommonUtils;

/**
 * Row holder for ScheduleDetailPageAdapter that serves both the VOD/program layout and the page
 * layout from one inflated view; the adapter decides which half is visible.
 */
public final class ScheduleDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Adapter whose selection fields onClick updates and whose listener it calls.
     */
    public final ScheduleDetailPageAdapter adapter;

    public final ImageView vodListImg;
    /**
     * pageInfoDefaultLine is hidden by the adapter for description type "2".
     */
    public final ImageView pageHomeLogo, pageAwayLogo, pageImg, pageInfoDefaultLine;
    public final TextView vodListTime, vodListLeague, vodListRound, vodListTeam,
            vodListAgo, vodListGame, vodListDesc, pageInfoGolfTitle,
            pageTime, pageLeague, pageRound, pageHomeName, pageAwayName, pageTitle,
            pageHomeScore, pageVs, pageAwayScore;

    public final LinearLayout vodListRecyclerLayout, pageRecyclerLayout, topLayout;
    /**
     * The lock containers are hidden on each bind and shown when the adapter's play check fails.
     */
    public final RelativeLayout vodListTeamLayout, vodListGameLayout,
            pageInfoDefault, pageInfoGolf, pageLock, vodListLock;

    public final RoundImageView vodListThumb;
    public ScheduleDetailViewHolder(ScheduleDetailPageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter        = adapter;

        // vodListRecycler
        topLayout           = itemView.findViewById(R.id.scheduleDetailVodListTopLayout);

        // Each id must exist in schedule_detail_page_recycler_item, which the adapter inflates for
        // every row; findViewById leaves the field null for an id missing from it.
        vodListRecyclerLayout = itemView.findViewById(R.id.scheduleDetailVodListRecyclerLayout);

        vodListTime         = itemView.findViewById(R.id.scheduleDetailVodListTime);
        vodListLeague       = itemView.findViewById(R.id.scheduleDetailVodListLeague);
        vodListRound        = itemView.findViewById(R.id.scheduleDetailVodListRound);
        vodListTeamLayout   = itemView.findViewById(R.id.scheduleDetailVodListTeamLayout);
        vodListTeam         = itemView.findViewById(R.id.scheduleDetailVodListTeam);
        vodListAgo          = itemView.findViewById(R.id.scheduleDetailVodListAgo);
        vodListGameLayout   = itemView.findViewById(R.id.scheduleDetailVodListGameLayout);
        vodListGame         = itemView.findViewById(R.id.scheduleDetailVodListGame);
        vodListImg          = itemView.findViewById(R.id.scheduleDetailVodListImg);
        vodListThumb        = itemView.findViewById(R.id.scheduleDetailVodListThumb);
        vodListLock         = itemView.findViewById(R.id.scheduleDetailVodListLock);
        vodListDesc         = itemView.findViewById(R.id.scheduleDetailVodListDesc);

        // pageRecycler
        pageRecyclerLayout  = itemView.findViewById(R.id.scheduleDetailPageRecyclerLayout);

        pageTime            = itemView.findViewById(R.id.scheduleDetailPageTime);
        pageLeague          = itemView.findViewById(R.id.scheduleDetailPageLeague);
        pageRound           = itemView.findViewById(R.id.scheduleDetailPageRound);

        // pageInfoDefault
        pageInfoDefault     = itemView.findViewById(R.id.scheduleDetailPageInfoDefault);
        pageHomeName        = itemView.findViewById(R.id.scheduleDetailPageHomeName);
        pageAwayName        = itemView.findViewById(R.id.scheduleDetailPageAwayName);
        pageHomeLogo        = itemView.findViewById(R.id.scheduleDetailPageHomeLogo);
        pageAwayLogo        = itemView.findViewById(R.id.scheduleDetailPageAwayLogo);
        pageHomeScore       = itemView.findViewById(R.id.scheduleDetailPageHomeScore);
        pageVs              = itemView.findViewById(R.id.scheduleDetailPageVs);
        pageAwayScore       = itemView.findViewById(R.id.scheduleDetailPageAwayScore);

        // pageInfoGolf
        pageInfoGolf        = itemView.findViewById(R.id.scheduleDetailPageInfoGolf);
        pageInfoGolfTitle   = itemView.findViewById(R.id.scheduleDetailPageInfoGolfTitle);

        pageTitle           = itemView.findViewById(R.id.scheduleDetailPageTitle);
        pageImg             = itemView.findViewById(R.id.scheduleDetailPageImg);
        pageLock            = itemView.findViewById(R.id.scheduleDetailPageLock);

        pageInfoDefaultLine = itemView.findViewById(R.id.scheduleDetailPageInfoDefaultLine);

        // Only the two half containers get listeners here.
        vodListRecyclerLayout.setOnClickListener(this);
        pageRecyclerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Copies the previous selection from the static field into the adapter so the old row can
        // be rebound after the change.
        int lastSelectedPosition = ScheduleDetailPageAdapter.selectedPosition;
        adapter.lastSelectedPosition = lastSelectedPosition;

        // getAdapterPosition gives the row's current position, or RecyclerView.NO_POSITION (-1)
        // while the adapter's data is being updated.
        ScheduleDetailPageAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), ScheduleDetailPageAdapter.selectedPosition);

        // The outside listener runs after the selection is updated, so it can read the new
        // position from ScheduleDetailPageAdapter.selectedPosition.
        adapter.clickListener.onClick(view);

        // Both rows run onBindViewHolder again. For example, with row 0 selected, a tap on row 3
        // sets lastSelectedPosition 0 and selectedPosition 3, then rows 0 and 3 rebind; tapping
        // the selected row again notifies it twice.
        adapter.notifyItemChanged(adapter.lastSelectedPosition);
        adapter.notifyItemChanged(ScheduleDetailPageAdapter.selectedPosition);
    }
}
