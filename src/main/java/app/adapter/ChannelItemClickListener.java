package app.adapter;

import android.view.View;

public final class ChannelItemClickListener implements View.OnClickListener {

    public final ChannelViewHolder2 holder;

    public ChannelItemClickListener(ChannelViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ChannelViewHolder2 vh = this.holder;
        ChannelListAdapter.selectedPosition = vh.getAdapterPosition();
        vh.adapter.clickListener.onClick(view);
    }
}
