/*
 * A Runnable posted for ScheduleFragment. Types 0 and 1 show the schedule list, and any other type
 * centers the selected items in the type, toolbar type and day strips.
 */
package app.dialog;

import android.view.View;

import app.billing.AppUtils;

public final class CenterScrollTask implements Runnable {
    public final int type;
    public final ScheduleFragment owner;

    public CenterScrollTask(ScheduleFragment scheduleFragment, int i) {
        this.type = i;
        this.owner = scheduleFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        ScheduleFragment scheduleFragment = this.owner;
        switch (type) {
            case 0:
                scheduleFragment.binding.scheduleRecycler.setVisibility(View.VISIBLE);
                return;
            case 1:
                scheduleFragment.binding.scheduleRecycler.setVisibility(View.VISIBLE);
                return;
            default:
                // refreshEnabled switches the centering to the scrollToCenter2 variant for one run
                // only. The flag is cleared afterwards, so later runs use scrollToCenter.
                if (scheduleFragment.refreshEnabled) {
                    AppUtils.scrollToCenter2(scheduleFragment.typeLayoutManager, scheduleFragment.binding.typeRecycler, scheduleFragment.gameTypeAdapter.getSelectedPosition());
                    AppUtils.scrollToCenter2(scheduleFragment.toolbarLayoutManager, scheduleFragment.binding.toolbarTypeRecycler, scheduleFragment.gameTypeAdapter.getSelectedPosition());
                    AppUtils.scrollToCenter2(scheduleFragment.dayLayoutManager, scheduleFragment.binding.dayRecycler, scheduleFragment.dayAdapter.getSelectedPosition());
                    scheduleFragment.refreshEnabled = false;
                    return;
                }
                AppUtils.scrollToCenter(scheduleFragment.typeLayoutManager, scheduleFragment.binding.typeRecycler, scheduleFragment.gameTypeAdapter.getSelectedPosition());
                AppUtils.scrollToCenter(scheduleFragment.toolbarLayoutManager, scheduleFragment.binding.toolbarTypeRecycler, scheduleFragment.gameTypeAdapter.getSelectedPosition());
                AppUtils.scrollToCenter(scheduleFragment.dayLayoutManager, scheduleFragment.binding.dayRecycler, scheduleFragment.dayAdapter.getSelectedPosition());
                return;
        }
    }
}
