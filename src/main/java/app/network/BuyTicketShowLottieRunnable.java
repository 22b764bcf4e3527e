/*
 * Shows the ticket detail activity's full-screen lottieLayoutFull overlay and raises it above its
 * sibling views. Any exception thrown while doing so is printed and swallowed, so running this
 * never crashes the caller.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.BuyTicketDetailActivity;

public final class BuyTicketShowLottieRunnable implements Runnable {
    public final BuyTicketDetailActivity activity;


    public BuyTicketShowLottieRunnable(BuyTicketDetailActivity buyTicketDetailActivity) {
        this.activity = buyTicketDetailActivity;
    }

    @Override
    public void run() {
        BuyTicketDetailActivity buyTicketDetailActivity = this.activity;
        try {
            buyTicketDetailActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
            // bringToFront moves the overlay to the end of its parent's child order, so it draws
            // over views that were added after it.
            buyTicketDetailActivity.binding.lottieLayoutFull.bringToFront();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
