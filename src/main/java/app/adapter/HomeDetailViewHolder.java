package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

/**
 * Holds the views for one home detail row. The adapter argument is not stored, and clicks are set
 * per bind by the adapter.
 */
public final class HomeDetailViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout layout;
    public final RoundImageView thumbImage;
    public final TextView timeText;
    public final TextView roundText;
    public final TextView teamText;
    public final TextView descText;
    public final TextView agoText;
    public final ImageView image;
    public final RelativeLayout lockLayout;

    public HomeDetailViewHolder(HomeDetailAdapter adapter, View itemView) {
        super(itemView);

        layout = itemView.findViewById(R.Ids.homeNewItemLayout);
        thumbImage = itemView.findViewById(R.Ids.homeNewItemThumb);
        // The lock overlay is toggled on every bind according to whether the item can be played.
        lockLayout = itemView.findViewById(R.Ids.homeNewItemIcLock);
        timeText = itemView.findViewById(R.Ids.homeNewItemTime);
        roundText = itemView.findViewById(R.Ids.homeNewItemRound);
        teamText = itemView.findViewById(R.Ids.homeNewItemTeam);
        descText = itemView.findViewById(R.Ids.homeNewItemDesc);
        agoText = itemView.findViewById(R.Ids.homeNewItemAgo);
        image = itemView.findViewById(R.Ids.homeNewItemImg);
    }
}
