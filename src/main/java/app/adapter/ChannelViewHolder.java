/*
 * Holds the views of one channel row and sends a tap on the row to the adapter. onClick first
 * stores the row's current adapter position through setSelectedPosition, then calls the adapter's
 * shared clickListener, so that listener can read the selection when it runs.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ChannelAdapter adapter;

    public final RelativeLayout lockLayout;
    public final RelativeLayout infoLayout;
    public final RelativeLayout errLayout;
    public final RoundImageView bgImage;
    public final RoundImageView nameImage;
    public final TextView typeText;
    public final TextView titleText;
    public final TextView timeText;

    public ChannelViewHolder(ChannelAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        LinearLayout itemLayout = (LinearLayout)view.findViewById(R.id.channel_recycler_item_layout);
        lockLayout = (RelativeLayout)view.findViewById(R.id.channel_recycler_item_lock);
        infoLayout = (RelativeLayout)view.findViewById(R.id.channel_recycler_item_info);
        errLayout  = (RelativeLayout)view.findViewById(R.id.channel_recycler_item_err);
        bgImage    = (RoundImageView)view.findViewById(R.id.channel_recycler_item_bg);
        nameImage  = (RoundImageView)view.findViewById(R.id.channel_recycler_item_name);
        typeText   = (TextView)view.findViewById(R.id.channel_recycler_item_type) ;
        titleText  = (TextView)view.findViewById(R.id.channel_recycler_item_text_title) ;
        timeText   = (TextView)view.findViewById(R.id.channel_recycler_item_text_time) ;
        // Only the outer item layout gets the listener, so a tap anywhere on the row runs onClick
        // with that layout as the view.
        itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is being
        // removed or pending a layout, and that value is passed on unchanged.
        int selectedPosition = getAdapterPosition();
        adapter.setSelectedPosition(selectedPosition);
        adapter.clickListener.onClick(view);
    }
}
