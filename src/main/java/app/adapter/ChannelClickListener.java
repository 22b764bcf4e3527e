/*
 * Handles a tap on one channel item: it logs the position fixed at construction, records it as the
 * selection, then passes the view and position to the owner adapter's listener.
 */
package app.adapter;

import android.view.View;

import app.network.CommonUtils;

/* click listeners */
public final class ChannelClickListener implements View.OnClickListener {

    public final int position;
    public final HomeChannelPagerAdapter owner;

    public ChannelClickListener(HomeChannelPagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        StringBuilder sb = new StringBuilder();
        sb.append("onClick() homeChannelVItem02Layout === ");
        int pos = position;
        CommonUtils.appendIntAndLog(sb, pos);
        // This is written through the class name, so the selection is shared by every
        // HomeChannelPagerAdapter instance.
        HomeChannelPagerAdapter.selectedPosition = pos;
        owner.listener.onClick(view, pos);

    }

}
