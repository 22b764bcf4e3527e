/*
 * Waits for the round list in ScheduleDetailActivity to be laid out, then reads the selected
 * child's vertical position. It posts a ScheduleScrollRunnable with that position to the
 * surrounding scroll view. The listener removes itself on the first layout pass, so each
 * registration runs once.
 */
package app.network;

import android.view.View;
import android.view.ViewTreeObserver;

import kr.co.lanvetec.app.ScheduleDetailActivity;

public final class ScheduleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScheduleDetailActivity activity;

    public ScheduleLayoutListener(ScheduleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // getChildAt indexes only the attached children, so a selected position outside them
        // returns null. getY then throws, and the catch below skips the scroll.
        View selectRoundView = activity.binding.scheduleDetailSelectRoundRecycler.getChildAt(
                activity.selectRoundAdapter.getSelectedPosition()
        );

        // Removal comes before the scroll attempt, so a failure still unregisters the listener.
        activity.binding.scheduleDetailSelectRoundRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        try {
            float y = selectRoundView.getY();
            // Posting runs the scroll on a later turn of the UI thread's message queue, after this
            // layout callback has returned.
            activity.binding.scheduleDetailSelectRoundRecyclerScroll.post(
                    new ScheduleScrollRunnable(this, y)
            );
        } catch (Exception ignored) {
        }
    }
}
