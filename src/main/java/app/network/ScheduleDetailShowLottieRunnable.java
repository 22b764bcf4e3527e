/*
 * Shows the schedule detail activity's full-screen lottieLayoutFull overlay and raises it above
 * its sibling views. Any exception thrown while doing so is printed and swallowed, so running this
 * never crashes the caller.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ScheduleDetailActivity;

public final class ScheduleDetailShowLottieRunnable implements Runnable {
    public final ScheduleDetailActivity activity;

    public ScheduleDetailShowLottieRunnable(ScheduleDetailActivity scheduleDetailActivity) {
        this.activity = scheduleDetailActivity;
    }

    @Override
    public final void run() {
        ScheduleDetailActivity scheduleDetailActivity = this.activity;
        try {
            scheduleDetailActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            // bringToFront reorders the overlay to last among its parent's children, so it draws
            // on top.
            scheduleDetailActivity.binding.lottieLayoutFull.bringToFront();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
