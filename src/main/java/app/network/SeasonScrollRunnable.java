/*
 * Calls fling with zero velocity on the season selector scroll view, then smoothly scrolls so the
 * target offset sits 500 pixels below the top. An offset of 1200.7 is truncated to 1200, giving a
 * scroll to 700.
 */
package app.network;

public final class SeasonScrollRunnable implements Runnable {
    public final ScheduleSeasonLayoutListener owner;
    public final float scrollOffset;

    @Override
    public void run() {
        ScheduleSeasonLayoutListener owner = this.owner;
        float scrollOffset = this.scrollOffset;
        owner.activity.binding.scheduleDetailSelectSeasonScroll.fling(0);
        owner.activity.binding.scheduleDetailSelectSeasonScroll.smoothScrollTo(0, (int)scrollOffset - 500);
    }

    public SeasonScrollRunnable(ScheduleSeasonLayoutListener owner, float scrollOffset) {
        this.owner = owner;
        this.scrollOffset = scrollOffset;
    }
}
