/*
 * Reacts to the schedule screen's app bar offset in one of two ways. Type 0 cross-fades the title
 * block and the toolbar type strip as the bar collapses; any other type enables pull-to-refresh
 * only while the offset is 0.
 */
package app.dialog;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int type;
    public final ScheduleFragment owner;

    public AppBarOffsetListener(ScheduleFragment scheduleFragment, int i) {
        this.type = i;
        this.owner = scheduleFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        float abs;
        int type = this.type;
        ScheduleFragment scheduleFragment = this.owner;
        switch (type) {
            case 0:
                // The offset runs from 0 down to minus the scroll range. Example with a range of
                // 200: an offset of -50 gives an alpha of 1 - 100/200 = 0.5, and -100 gives 0.
                abs = 1.0f - Math.abs((float) (i * 2) / appBarLayout.getTotalScrollRange());
                scheduleFragment.binding.toolbarTitleLayout.setAlpha(abs);
                if (i < (-(appBarLayout.getTotalScrollRange() / 2))) {
                    // Past half the range the strip fades in. With a range of 200, an offset of
                    // -150 gives |(100 - 150) * 2| / 200 = 0.5, and -200 gives 1.
                    abs = Math.abs((float) (((appBarLayout.getTotalScrollRange() / 2) + i) * 2) / appBarLayout.getTotalScrollRange());
                    scheduleFragment.binding.toolbarTypeRecycler.setAlpha(abs);
                    return;
                }
                scheduleFragment.binding.toolbarTypeRecycler.setAlpha(0.0f);
                return;
            default:
                // pull-to-refresh only while the app bar is fully expanded
                scheduleFragment.binding.vRefresh.setEnabled(i == 0);
                return;
        }
    }
}
