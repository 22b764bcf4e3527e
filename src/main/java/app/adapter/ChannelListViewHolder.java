/*
 * Looks up the views of one channel list row once, when the holder is created, and keeps them in
 * final fields for the adapter to fill. Clicks on the row's container layout go to a
 * ChannelItemClickListener that is built with this holder.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class ChannelListViewHolder extends RecyclerView.ViewHolder {
    public final ChannelListAdapter adapter;
    public final RoundImageView image;
    public final RoundImageView icon;
    public final TextView text01;
    public final TextView text02;
    public final TextView text03;
    public final RelativeLayout infoLayout;
    public final RelativeLayout errLayout;
    public final RelativeLayout lockLayout;

    public ChannelListViewHolder(ChannelListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // channelFragListRecyclerLayout must exist in the item layout, since setOnClickListener is
        // called on this lookup result without a null check.
        LinearLayout layout = itemView.findViewById(R.id.channelFragListRecyclerLayout);
        this.lockLayout = itemView.findViewById(R.id.channelFragListRecyclerLock);
        this.infoLayout = itemView.findViewById(R.id.channelFragListInfoLayout);
        this.errLayout = itemView.findViewById(R.id.channelFragListErrLayout);
        this.image = itemView.findViewById(R.id.channelFragListRecyclerImg);
        this.icon = itemView.findViewById(R.id.channelFragListRecyclerIcon);
        this.text01 = itemView.findViewById(R.id.channelFragListRecyclerText01);
        this.text02 = itemView.findViewById(R.id.channelFragListRecyclerText02);
        this.text03 = itemView.findViewById(R.id.channelFragListRecyclerText03);
        // Each holder gets its own listener instance, set once here when the holder is created
        // rather than on every bind.
        layout.setOnClickListener(new ChannelItemClickListener(this));
    }
}
