/*
 * Run by sendCanceled2 on the purchase-detail screen's UI thread. It starts the given intent from
 * that screen and then finishes the screen, reading the screen from the manager when it runs, not
 * when it was created.
 */
package app.billing;

import android.content.Intent;

// 다음 intent 실행을 위한 thread runnable 클래스
public final class StartIntentRunnable implements Runnable{

    public final BillingManager manager;
    public final Intent intent;

    public StartIntentRunnable(BillingManager manager, Intent intent) {
        this.manager = manager;
        this.intent = intent;
    }

    @Override
    public void run() {
        manager.buyTicketDetailActivity.startActivity(intent);
        manager.buyTicketDetailActivity.finish();
    }
}
