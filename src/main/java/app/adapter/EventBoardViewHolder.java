/*
 * Holds the views of one event-board row, found once when the holder is created so that binding
 * only has to go through the getters. The row layout, top layout, close layout, round image and
 * the title, time and close texts are kept in fields, and each getter returns the same object
 * every time.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class EventBoardViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout layout;
    public final RelativeLayout topLayout;
    public final RelativeLayout closeLayout;
    public final RoundImageView image;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView closeText;


    public RelativeLayout getLayout() {
        return layout;
    }
    public RelativeLayout getTopLayout() {
        return topLayout;
    }
    public RelativeLayout getCloseLayout() {
        return closeLayout;
    }
    public RoundImageView getImage() {
        return image;
    }
    public TextView getTitleText() {
        return titleText;
    }
    public TextView getTimeText() {
        return timeText;
    }
    public TextView getCloseText() {
        return closeText;
    }

    /**
     * Every lookup searches within itemView, so each id must exist in the inflated row layout.
     * findViewById returns null for an id that is not in that layout, and the matching getter then
     * hands out that null.
     */
    public EventBoardViewHolder(EventBoardAdapter adapter, View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.eventboardLayout);
        topLayout = itemView.findViewById(R.id.eventboardTopLayout);
        RelativeLayout image1Layout = itemView.findViewById(R.id.eventboardImg1Layout);
        closeLayout = itemView.findViewById(R.id.eventboardImgCloseLayout);
        RelativeLayout bottomLayout = itemView.findViewById(R.id.eventboardBottomLayout);

        image = itemView.findViewById(R.id.eventboardImg);
        ImageView close = itemView.findViewById(R.id.eventboardImgClose);
        titleText = itemView.findViewById(R.id.eventboardText);
        timeText = itemView.findViewById(R.id.eventboardTime);
        closeText = itemView.findViewById(R.id.eventboardImgCloseText);
    }
}
