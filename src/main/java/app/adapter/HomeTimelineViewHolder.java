/*
 * Keeps references to the views of one home timeline row so binding code can fill them and show or
 * hide them. The constructor looks each view up by id once, when the holder is created, and sends
 * taps on nine of them to the single onClick here. onClick updates two fields shared by every
 * holder of the same adapter: lastClickedPosition gets the previous selection and selectedPosition
 * gets this row's position. It then passes the tapped view and the new position to the adapter's
 * listener and asks the adapter to re-bind both the old and the new row.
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
 * Acts as its own click listener, so every clickable child shares one handler; the handler does
 * not tell the child views apart, and the adapter's listener receives the tapped view to do that.
 */
public final class HomeTimelineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The fields are public and final so binding code can reach each view directly without another
     * findViewById; a lookup that finds no matching id leaves its field null for the life of the
     * holder.
     */
    public final RoundImageView img0;
    public final RoundImageView img1;
    public final LinearLayout topLayout;
    public final ImageView topLineLayout;
    public final ImageView gra1;
    public final ImageView gra0;
    public final RelativeLayout img1Layout;
    public final RelativeLayout img0IcLock;
    public final RelativeLayout img1IcLock;
    public final RelativeLayout topInfoLayout;

    public final LinearLayout item1Layout;
    public final RoundImageView item3FirstImg;
    public final RoundImageView item3SecondImg;
    public final TextView item3FirstText;
    public final TextView item3SecondText;
    public final LinearLayout item3Layout;
    public final LinearLayout item3HorizontalLayout;
    public final LinearLayout item4Layout;
    public final LinearLayout item5Layout;
    public final LinearLayout moreHorizontalLayout;
    public final LinearLayout item3HorizontalFirstLayout;
    public final LinearLayout item3HorizontalSecondLayout;
    public final RelativeLayout item3FirstIcLock;
    public final RelativeLayout item3SecondIcLock;
    public final TextView moreText;

    public final RoundImageView item4Img;
    public final RoundImageView item3VerticalThumb;
    public final TextView item3Title;
    public final TextView item3VerticalTitle;
    public final TextView item3VerticalDesc;
    public final RelativeLayout item3VerticalIcLock;
    public final LinearLayout item3VerticalLayout;
    public final LinearLayout item3VerticalFirstLayout;

    public final RoundImageView item3VerticalSecondThumb;
    public final RoundImageView item3VerticalSecondGra;
    public final TextView item3VerticalSecondDesc;
    public final RelativeLayout item3VerticalSecondIcLock;
    public final LinearLayout item3VerticalSecondLayout;

    public final RoundImageView item5Img0;
    public final RoundImageView item5Img1;
    public final RoundImageView item5Img2;
    public final RoundImageView item5Img3;

    public final RoundImageView item3VerticalGra;

    public final TextView time;
    public final TextView round;
    public final TextView title0;
    public final TextView title1;
    public final TextView homeName;
    public final TextView awayName;
    public final TextView round2;
    public final ImageView homeLogo;
    public final ImageView awayLogo;

    /**
     * The one adapter shared by all holders it creates; onClick reads and writes its selection
     * fields and calls its listener, so selection state lives in the adapter, not in any holder.
     */
    public final HomeTimelineAdapter adapter;

    /**
     * Runs once per created holder, not on every bind, so the id lookups cost nothing when a
     * recycled holder is re-bound to another position.
     */
    public HomeTimelineViewHolder(final HomeTimelineAdapter adapter, final View view) {
        super(view);

        this.adapter = adapter;

        // Held only in a local because it is needed just to attach the click listener below.
        RelativeLayout img0Layout = view.findViewById(R.id.homeTimelineItemImg0Layout);
        img1Layout = view.findViewById(R.id.homeTimelineItemImg1Layout);
        img0 = view.findViewById(R.id.homeTimelineItemImg0);
        img1 = view.findViewById(R.id.homeTimelineItemImg1);
        img0IcLock = view.findViewById(R.id.homeTimelineItemImg0IcLock);
        img1IcLock = view.findViewById(R.id.homeTimelineItemImg1IcLock);
        topLayout = view.findViewById(R.id.homeTimelineItemTopLayout);

        item1Layout = view.findViewById(R.id.homeTimelineItem1Layout);
        item3Layout = view.findViewById(R.id.homeTimelineItem3Layout);
        item3VerticalLayout = view.findViewById(R.id.homeTimelineItem3VerticalLayout);
        item3VerticalFirstLayout = view.findViewById(R.id.homeTimelineItem3VerticalFirstLayout);
        item3VerticalSecondLayout = view.findViewById(R.id.homeTimelineItem3VerticalSecondLayout);
        item3HorizontalLayout = view.findViewById(R.id.homeTimelineItem3HorizontalLayout);
        item4Layout = view.findViewById(R.id.homeTimelineItem4Layout);
        item5Layout = view.findViewById(R.id.homeTimelineItem5Layout);
        moreHorizontalLayout = view.findViewById(R.id.homeTimelineMoreHorizontalLayout);
        item3HorizontalFirstLayout = view.findViewById(R.id.homeTimelineItem3HorizontalFirstLayout);
        item3HorizontalSecondLayout = view.findViewById(R.id.homeTimelineItem3HorizontalSecondLayout);
        item3FirstImg = view.findViewById(R.id.homeTimelineItem3FirstImg);
        item3SecondImg = view.findViewById(R.id.homeTimelineItem3SecondImg);
        item4Img = view.findViewById(R.id.homeTimelineItem4Img);
        item3VerticalSecondThumb = view.findViewById(R.id.homeTimelineItem3VerticalSecondThumb);
        item3VerticalThumb = view.findViewById(R.id.homeTimelineItem3VerticalThumb);
        item5Img0 = view.findViewById(R.id.homeTimelineItem5Img0);
        item5Img1 = view.findViewById(R.id.homeTimelineItem5Img1);
        item5Img2 = view.findViewById(R.id.homeTimelineItem5Img2);
        item5Img3 = view.findViewById(R.id.homeTimelineItem5Img3);
        homeLogo = view.findViewById(R.id.homeTimelineItemHomeLogo);
        awayLogo = view.findViewById(R.id.homeTimelineItemAwayLogo);
        ImageView item3VerticalImg = view.findViewById(R.id.homeTimelineItem3VerticalImg);
        ImageView item3VerticalSecondImg = view.findViewById(R.id.homeTimelineItem3VerticalSecondImg);
        topLineLayout = view.findViewById(R.id.homeTimelineItemTopLineLayout);
        ImageView item3VerticalFirstLineLayout = view.findViewById(R.id.homeTimelineItem3VerticalFirstLineLayout);
        ImageView item3VerticalSecondLineLayout = view.findViewById(R.id.homeTimelineItem3VerticalSecondLineLayout);


        time = view.findViewById(R.id.homeTimelineItemTime);
        round = view.findViewById(R.id.homeTimelineItemRound);
        round2 = view.findViewById(R.id.homeTimelineItemRound2);
        title0 = view.findViewById(R.id.homeTimelineItemTitle0);
        title1 = view.findViewById(R.id.homeTimelineItemTitle1);
        homeName = view.findViewById(R.id.homeTimelineItemHomeName);
        awayName = view.findViewById(R.id.homeTimelineItemAwayName);
        TextView vs = view.findViewById(R.id.homeTimelineItemVs);
        item3FirstText = view.findViewById(R.id.homeTimelineItem3FirstText);
        item3SecondText = view.findViewById(R.id.homeTimelineItem3SecondText);

        moreText = view.findViewById(R.id.homeTimelineItemMore);

        RelativeLayout topTimeLayout = view.findViewById(R.id.homeTimelineItemTopTimeLayout);
        topInfoLayout = view.findViewById(R.id.homeTimelineItemTopInfoLayout);
        RelativeLayout item3VerticalFirstTimeLayout = view.findViewById(R.id.homeTimelineItem3VerticalFirstTimeLayout);
        RelativeLayout item3VerticalFirstInfoLayout = view.findViewById(R.id.homeTimelineItem3VerticalFirstInfoLayout);
        RelativeLayout item3VerticalSecondTimeLayout = view.findViewById(R.id.homeTimelineItem3VerticalSecondTimeLayout);
        item3VerticalIcLock = view.findViewById(R.id.homeTimelineItem3VerticalIcLock);
        item3VerticalSecondIcLock = view.findViewById(R.id.homeTimelineItem3VerticalSecondIcLock);
        item3FirstIcLock = view.findViewById(R.id.homeTimelineItem3FirstIcLock);
        item3SecondIcLock = view.findViewById(R.id.homeTimelineItem3SecondIcLock);
        gra0 = view.findViewById(R.id.homeTimelineItemGra0);
        gra1 = view.findViewById(R.id.homeTimelineItemGra1);
        item3VerticalGra = view.findViewById(R.id.homeTimelineItem3VerticalGra);
        item3VerticalSecondGra = view.findViewById(R.id.homeTimelineItem3VerticalSecondGra);
        item3VerticalSecondDesc = view.findViewById(R.id.homeTimelineItem3VerticalSecondDesc);
        RelativeLayout item3VerticalSecondInfoLayout = view.findViewById(R.id.homeTimelineItem3VerticalSecondInfoLayout);
        item3VerticalDesc = view.findViewById(R.id.homeTimelineItem3VerticalDesc);
        item3Title = view.findViewById(R.id.homeTimelineItem3Title);
        item3VerticalTitle = view.findViewById(R.id.homeTimelineItem3VerticalTitle);
        TextView item3VerticalTime = view.findViewById(R.id.homeTimelineItem3VerticalTime);
        TextView item3VerticalRound = view.findViewById(R.id.homeTimelineItem3VerticalRound);
        TextView item3VerticalTeam = view.findViewById(R.id.homeTimelineItem3VerticalTeam);
        TextView item3VerticalSecondTime = view.findViewById(R.id.homeTimelineItem3VerticalSecondTime);
        TextView item3VerticalSecondRound = view.findViewById(R.id.homeTimelineItem3VerticalSecondRound);
        TextView item3VerticalSecondTeam = view.findViewById(R.id.homeTimelineItem3VerticalSecondTeam);

        // Nine views are wired to this handler; if any of them is missing from the inflated
        // layout, findViewById returns null and the matching setOnClickListener call throws
        // NullPointerException during construction.
        img0Layout.setOnClickListener(this);
        img1Layout.setOnClickListener(this);
        moreHorizontalLayout.setOnClickListener(this);

        item3VerticalFirstLayout.setOnClickListener(this);
        item3VerticalSecondLayout.setOnClickListener(this);

        item3HorizontalFirstLayout.setOnClickListener(this);
        item3HorizontalSecondLayout.setOnClickListener(this);

        moreText.setOnClickListener(this);
        item4Layout.setOnClickListener(this);

    }

    @Override
    public void onClick(final View view) {
        // The old selection must be read before selectedPosition is overwritten, or the previously
        // selected row could not be re-bound afterwards.
        int lastPos = adapter.selectedPosition;
        adapter.lastClickedPosition = lastPos;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position is
        // not yet known or has been removed, and that -1 then flows unchanged into the listener
        // and the notify calls.
        adapter.selectedPosition = getAdapterPosition();

        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), adapter.selectedPosition);

        // The listener runs after selectedPosition is updated, so it sees the new selection. It
        // also runs before the re-binds, so any state it changes is in place when both rows are
        // drawn again.
        adapter.listener.onClick(view, adapter.selectedPosition);
        
        // Both rows are re-bound against the new selection. For example, with row 2 selected, a
        // tap on row 5 stores lastClickedPosition 2 and selectedPosition 5 and re-binds rows 2 and
        // 5. Tapping the same row twice notifies that one row twice.
        adapter.notifyItemChanged(adapter.lastClickedPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);

    }


}
