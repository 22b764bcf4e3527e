/*
 * Click listener that sends ScheduleDetailActivity back through onBackPressed.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ScheduleDetailActivity;

public final class ScheduleDetailBackClickListener implements View.OnClickListener {
    /**
     * Set by the constructor and read only by the switch in onClick.
     */
    public final int mode;
    public final ScheduleDetailActivity activity;

    public ScheduleDetailBackClickListener(ScheduleDetailActivity scheduleDetailActivity, int mode) {
        this.mode = mode;
        this.activity = scheduleDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ScheduleDetailActivity scheduleDetailActivity = this.activity;
        // Mode 0 and every other mode do the same thing, so mode does not change the result.
        switch (mode) {
            case 0:
                int zeroValue = ScheduleDetailActivity.ZERO_VALUE;
                scheduleDetailActivity.onBackPressed();
                return;
            default:
                int zeroValue2 = ScheduleDetailActivity.ZERO_VALUE;
                scheduleDetailActivity.onBackPressed();
                return;
        }
    }
}
