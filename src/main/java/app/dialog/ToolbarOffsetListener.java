/*
 * Cross-fades LeagueFragment's toolbar as the app bar collapses. The title fades out over the
 * first half of the scroll range, and the toolbar type list fades in over the second half.
 */
package app.dialog;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final LeagueFragment owner;

    public ToolbarOffsetListener(LeagueFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        owner.binding.toolbarTitleLayout.setAlpha(1.0F - Math.abs((float) (i * 2) / (float) appBarLayout.getTotalScrollRange()));
        if (i < -(appBarLayout.getTotalScrollRange() / 2)) {
            // With a range of 200 and an offset of -150, distance is -100, giving alpha 0.5; at
            // -200 it reaches 1.
            int distance = (i + appBarLayout.getTotalScrollRange() / 2) * 2;
            owner.binding.toolbarTypeRecycler.setAlpha(Math.abs((float) distance / (float) appBarLayout.getTotalScrollRange()));
        } else {
            owner.binding.toolbarTypeRecycler.setAlpha(0.0F);
        }
    }
}
