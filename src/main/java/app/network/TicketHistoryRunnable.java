/*
 * Runs one of three actions on the ticket history screen, picked by kind: show the full-screen
 * loading layout, hide it, or request the pending payment.
 */
package app.network;

import android.view.View;
import kr.co.lanvetec.app.TicketHistoryActivity;

public final class TicketHistoryRunnable implements Runnable {
    // Selects the action: 0 = show loading, 1 = hide loading, otherwise request the pending payment
    public final int kind;
    public final TicketHistoryActivity activity;

    public TicketHistoryRunnable(TicketHistoryActivity ticketHistoryActivity, int i) {
        this.kind = i;
        this.activity = ticketHistoryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        TicketHistoryActivity ticketHistoryActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = TicketHistoryActivity.RESULT_NONE;
                ticketHistoryActivity.getClass();
                try {
                    ticketHistoryActivity.binding.lottieLayoutFull.setVisibility(View.VISIBLE);
                    // bringToFront moves the layout above its siblings in the same parent, so the
                    // loading overlay is drawn on top of them.
                    ticketHistoryActivity.binding.lottieLayoutFull.bringToFront();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Hiding uses GONE, so the layout takes no space. Errors in both loading cases are
            // printed and ignored.
            case 1:
                int i3 = TicketHistoryActivity.RESULT_NONE;
                ticketHistoryActivity.getClass();
                try {
                    ticketHistoryActivity.binding.lottieLayoutFull.setVisibility(View.GONE);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                int i4 = TicketHistoryActivity.RESULT_NONE;
                // The path is built from pendingPaymentId, so 42 gives "/pay/42". Unlike the other
                // two cases, exceptions here are not caught.
                ticketHistoryActivity.requestSubscription("/pay/" + ticketHistoryActivity.pendingPaymentId);
                return;
        }
    }
}
