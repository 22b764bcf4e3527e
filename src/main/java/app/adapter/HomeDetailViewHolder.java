/*
 * Looks up each view of a home_detail_item row once, so HomeDetailAdapter.onBindViewHolder can
 * fill them without repeated findViewById calls. It registers no click handler; the adapter
 * attaches one to layout on every bind.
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

public final class HomeDetailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Clickable row container; HomeDetailAdapter replaces its listener on each bind.
     */
    public final LinearLayout layout;
    public final RoundImageView thumbImage;
    public final TextView timeText;
    public final TextView roundText;
    public final TextView teamText;
    public final TextView descText;
    /**
     * Receives the relative-day label (same day, days before, or later) computed by the adapter.
     */
    public final TextView agoText;
    /**
     * Target for the league logo, loaded by the adapter through Glide.
     */
    public final ImageView image;
    /**
     * Lock overlay, which the adapter shows or hides according to AppUtils.checkCanPlay.
     */
    public final RelativeLayout lockLayout;

    public HomeDetailViewHolder(HomeDetailAdapter adapter, View itemView) {
        super(itemView);

        layout = itemView.findViewById(R.id.homeNewItemLayout);
        thumbImage = itemView.findViewById(R.id.homeNewItemThumb);
        lockLayout = itemView.findViewById(R.id.homeNewItemIcLock);
        timeText = itemView.findViewById(R.id.homeNewItemTime);
        roundText = itemView.findViewById(R.id.homeNewItemRound);
        teamText = itemView.findViewById(R.id.homeNewItemTeam);
        descText = itemView.findViewById(R.id.homeNewItemDesc);
        agoText = itemView.findViewById(R.id.homeNewItemAgo);
        image = itemView.findViewById(R.id.homeNewItemImg);
    }
}
