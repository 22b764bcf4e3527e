/*
 * Posted as a Runnable, it shows the web view activity's full-screen Lottie layout and raises it
 * above its sibling views; any exception is printed and ignored.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.HpTalkWebviewActivity;

public final class LottieShowRunnable implements Runnable {

    public final HpTalkWebviewActivity activity;

    public LottieShowRunnable(HpTalkWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            HpTalkWebviewActivity context = activity;
            context.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            activity.binding.lottieLayoutFull.bringToFront();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
