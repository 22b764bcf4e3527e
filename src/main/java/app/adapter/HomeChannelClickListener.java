/*
 * Handles a tap on one home channel pager item: it logs the position fixed at construction, stores
 * it in the static HomeChannelPagerAdapter.selectedPosition, then passes the view and position to
 * the pager adapter's listener.
 */
package app.adapter;

import android.view.View;

import app.network.CommonUtils;

public final class HomeChannelClickListener implements View.OnClickListener {
    public final int position;
    public final HomeChannelPagerAdapter host;

    public HomeChannelClickListener(HomeChannelPagerAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick (View v) {
        CommonUtils.appendIntAndLog(new StringBuilder("onClick() homeChannelVItem01Layout === "), this.position);
        HomeChannelPagerAdapter.selectedPosition = this.position;
        this.host.listener.onClick(v, this.position);
    }
}
