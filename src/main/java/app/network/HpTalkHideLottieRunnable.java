/*
 * Hides the talk web view activity's full-screen lottieLayoutFull overlay with GONE, so it no
 * longer takes up layout space. Any exception during the call is printed and swallowed.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.HpTalkWebviewActivity;

public final class HpTalkHideLottieRunnable implements Runnable {
    public final HpTalkWebviewActivity activity;
    public HpTalkHideLottieRunnable(HpTalkWebviewActivity str) {
        this.activity = str;
    }
    @Override
    public final void run() {
        HpTalkWebviewActivity hpTalkWebviewActivity = this.activity;
        try {
            hpTalkWebviewActivity.binding.lottieLayoutFull.setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
