/*
 * When run, scrolls the schedule round list's scroll view to a stored vertical offset, reaching
 * the activity through its owning layout listener.
 */
package app.network;

public final class ScheduleScrollRunnable implements Runnable {

    public final ScheduleLayoutListener owner;
    public final float scrollY;

    public ScheduleScrollRunnable(ScheduleLayoutListener scheduleLayoutListener, float value){
        this.owner = scheduleLayoutListener;
        this.scrollY = value;
    }

    @Override
    public void run() {
        this.owner.activity.binding.scheduleDetailSelectRoundRecyclerScroll.fling(0);
        // The float offset is cut toward zero by the int cast, so 120.7 scrolls to 120.
        this.owner.activity.binding.scheduleDetailSelectRoundRecyclerScroll.smoothScrollTo(0, (int) this.scrollY);
    }
}
