/*
 * Scrolls the season list to the selected season once, after the recycler has been laid out.
 */
package app.network;

import android.view.View;
import android.view.ViewTreeObserver;

import kr.co.lanvetec.app.ScheduleDetailActivity;

public final class ScheduleSeasonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScheduleDetailActivity activity;

    public ScheduleSeasonLayoutListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ScheduleDetailActivity activity = this.activity;
        // getChildAt returns null when the selected position is not a laid-out child, and then
        // there is nothing to scroll to.
        View selectedView = activity.binding.scheduleDetailSelectSeasonRecycler.getChildAt(activity.seasonAdapter.getSelectedPosition());

        // The listener is removed before the null check, so it fires for one layout pass only,
        // even when nothing is scrolled.
        activity.binding.scheduleDetailSelectSeasonRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (selectedView == null) {
            return;
        }
        float y = selectedView.getY();
        // The child's y offset is passed to SeasonScrollRunnable and posted to the scroll view, so
        // the scroll runs after this layout callback returns.
        activity.binding.scheduleDetailSelectSeasonScroll.post(new SeasonScrollRunnable(this, y));
    }
}
