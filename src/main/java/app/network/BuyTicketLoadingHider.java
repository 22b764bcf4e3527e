/*
 * Runnable that hides a ticket screen's full-screen loading animation.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.BuyTicketActivity;

public final class BuyTicketLoadingHider implements Runnable {
    public final BuyTicketActivity activity;

    public BuyTicketLoadingHider(BuyTicketActivity buyTicketActivity) {
        this.activity = buyTicketActivity;
    }

    public final void run() {
        try {
            this.activity.binding.lottieLayoutFull.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
