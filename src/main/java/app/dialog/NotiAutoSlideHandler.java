/*
 * Advances HomeFragment's notice ViewPager one page per message and schedules the next message 5
 * seconds later, wrapping to the first page after the last.
 */
package app.dialog;

import dialog.HomeFragment;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public final class NotiAutoSlideHandler extends Handler {
    public final HomeFragment owner;

    public NotiAutoSlideHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        final int currentIndex = owner.binding.homeNotiViewPager.getCurrentItem();
        if (currentIndex > -1) {
            final int total = owner.noticeList.size();
            // Reschedules only while the current page lies inside noticeList, so an empty list
            // stops the cycle. With 3 notices, page 2 wraps to 0.
            if (total > currentIndex) {
                int nextIndex = currentIndex + 1;
                if (nextIndex > owner.noticeList.size() - 1) {
                    nextIndex = 0;
                }
                owner.binding.homeNotiViewPager.setCurrentItem(nextIndex);
                owner.handler.sendEmptyMessageDelayed(0, 5000L);
            }
        }
    }
}
