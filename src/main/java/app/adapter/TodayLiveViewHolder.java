/*
 * Holds the views of one live-game row for TodayLiveAdapter to fill: team images and names, a
 * time, several labels, and the game and reservation areas. Only the reservation area is made
 * clickable. A tap stores the row position in the static TodayLiveAdapter.selectedPosition and
 * forwards the view and that position to the adapter's listener.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

public final class TodayLiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final RelativeLayout teamLayout;
    public final RelativeLayout gameLayout;
    public final RelativeLayout reservLayout;
    public final ImageView homeImage;
    public final ImageView awayImage;
    public final ImageView reservImage;
    public final TextView homeName;
    public final TextView awayName;
    public final TextView time;
    public final TextView freeLabel;
    public final TextView bypassLabel;
    public final TextView monopolyLabel;
    public final TextView roundLabel;
    public final TextView gameText;
    public final TextView reservText;

    /**
     * Source of the listener that onClick forwards to.
     */
    public final TodayLiveAdapter adapter;

    @Override
    public final void onClick(View view) {
        // Chained assignment: the static field and index get the same adapter position, which is
        // -1 (NO_POSITION) if the row is not currently bound in the adapter.
        int index = TodayLiveAdapter.selectedPosition = this.getAdapterPosition();

        // The tapped view goes along with the position, so the listener sees which view triggered
        // the call.
        adapter.listener.onClick(view, index);
    }

    // constructor
    public TodayLiveViewHolder(
            TodayLiveAdapter adapter,
            View itemView) {
        super(itemView);

        this.adapter = adapter;

        // UI 초기화
        LinearLayout liveItemLayout = itemView.findViewById(R.id.homeTodayLiveItemLayout);
        teamLayout        = itemView.findViewById(R.id.homeTodayLiveItemTeamLayout);
        gameLayout        = itemView.findViewById(R.id.homeTodayLiveItemGameLayout);
        reservLayout      = itemView.findViewById(R.id.homeTodayLiveItemReservLayout);
        homeImage         = itemView.findViewById(R.id.homeTodayLiveItemHomeImg);
        awayImage         = itemView.findViewById(R.id.homeTodayLiveItemAwayImg);
        reservImage       = itemView.findViewById(R.id.homeTodayLiveItemReservImg);
        homeName          = itemView.findViewById(R.id.homeTodayLiveItemHomeName);
        awayName          = itemView.findViewById(R.id.homeTodayLiveItemAwayName);
        time              = itemView.findViewById(R.id.homeTodayLiveItemTime);
        freeLabel         = itemView.findViewById(R.id.homeTodayLiveItemFree);
        bypassLabel       = itemView.findViewById(R.id.homeTodayLiveItemBypass);
        monopolyLabel     = itemView.findViewById(R.id.homeTodayLiveItemMonopoly);
        roundLabel        = itemView.findViewById(R.id.homeTodayLiveItemRound);
        gameText          = itemView.findViewById(R.id.homeTodayLiveItemGameText);
        reservText        = itemView.findViewById(R.id.homeTodayLiveItemReservText);
        // Registered only on the reservation layout, so taps elsewhere in the row never reach
        // onClick.
        reservLayout.setOnClickListener(this);
    }
}
