/*
 * Click handler for one ChannelListViewHolder. It stores the holder's current adapter position in
 * the static ChannelListAdapter.selectedPosition before forwarding the click, so the adapter's
 * listener can read the selection.
 */
package app.adapter;

import android.view.View;

public final class ChannelItemClickListener implements View.OnClickListener {

    public final ChannelListViewHolder holder;

    public ChannelItemClickListener(ChannelListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ChannelListViewHolder vh = this.holder;
        ChannelListAdapter.selectedPosition = vh.getAdapterPosition();
        vh.adapter.clickListener.onClick(view);
    }
}
