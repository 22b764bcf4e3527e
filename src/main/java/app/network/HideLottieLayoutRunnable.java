package app.network;

import kr.co.lanvetec.app.NmWebviewActivity;

public final class HideLottieLayoutRunnable implements Runnable {
    public final NmWebviewActivity activity;

    public HideLottieLayoutRunnable(NmWebviewActivity nmWebviewActivity) {
        this.activity = nmWebviewActivity;
    }

    @Override
    public void run() {
        try {
            this.activity.binding.lottieLayoutFull.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
