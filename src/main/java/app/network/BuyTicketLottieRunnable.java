/*
 * A Runnable that shows the buy-ticket activity's full-screen lottie layout and raises it above
 * the other views.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.BuyTicketActivity;

public final class BuyTicketLottieRunnable
implements Runnable {
    public final BuyTicketActivity activity;

    public BuyTicketLottieRunnable(BuyTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BuyTicketActivity buyTicketActivity = this.activity;
        // Any exception, such as from a binding that is not set, is printed and swallowed, so the
        // runnable never throws to the queue that runs it.
        try {
            buyTicketActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            buyTicketActivity.binding.lottieLayoutFull.bringToFront();
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
