/*
 * Lets pull-to-refresh work only while the app bar is fully expanded, on either the channel screen
 * or the program screen, chosen by kind.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

public final class PullToRefreshOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * 0 means the fragment is a ChannelFragment, and any other value means a ProgramFragment; a
     * mismatched pair throws ClassCastException on the first offset change.
     */
    public final int kind;
    public final Fragment fragment;

    public PullToRefreshOffsetListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (kind) {
            case 0:
                ChannelFragment channelFragment = (ChannelFragment) this.fragment;
                // Offset 0 means the bar is fully expanded; any collapse disables refresh, so the
                // refresh gesture cannot start while the bar is partly scrolled away.
                channelFragment.refreshLayout.setEnabled(i == 0);
                return;
            default:
                ProgramFragment programFragment = (ProgramFragment) this.fragment;
                programFragment.binding.vRefresh.setEnabled(i == 0);
                return;
        }
    }
}
