/*
 * Fades two title views of the channel screen as its app bar collapses: the title layout fades out
 * over the first half of the scroll range, and the top title fades in over the second half.
 */
package app.dialog;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarAlphaListener implements AppBarLayout.OnOffsetChangedListener {
    public final ChannelFragment fragment;

    public AppBarAlphaListener(ChannelFragment channelFragment) {
        this.fragment = channelFragment;
    }

    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        ChannelFragment channelFragment = this.fragment;
        // The offset is 0 when the bar is expanded and negative while it collapses; with a range
        // of 200 and an offset of -50, alpha is 1 - 100/200 = 0.5, and it reaches 0 at -100.
        channelFragment.toolbarTitleLayout.setAlpha(1.0f - Math.abs(((float) (offset * 2)) / ((float) appBarLayout.getTotalScrollRange())));
        if (offset < (-(appBarLayout.getTotalScrollRange() / 2))) {
            // Past the halfway point, an offset of -150 with a range of 200 gives (-150 + 100) * 2
            // / 200 = -0.5, and abs turns that into 0.5; full collapse at -200 gives 1.
            channelFragment.topTitle.setAlpha(Math.abs((float) ((offset + (appBarLayout.getTotalScrollRange() / 2)) * 2) / ((float) appBarLayout.getTotalScrollRange())));
        } else {
            // Before the halfway point the top title stays fully transparent.
            channelFragment.topTitle.setAlpha(Math.abs(0.0f / ((float) appBarLayout.getTotalScrollRange())));
        }
    }
}
