/*
 * Runs on the handler's thread when the chat page reports that it has opened: it logs the event
 * and calls the activity's stopLoading().
 */
package app.network;

import app.billing.Logger;

public final class HappyTalkOpenRunnable implements Runnable {
    public final HappyTalkBridge bridge;

    @Override
    public final void run() {
        Logger.logError(" === happyTalkOpen() === ");
        this.bridge.activity.stopLoading();
    }

    public HappyTalkOpenRunnable(HappyTalkBridge bridge) {
        this.bridge = bridge;
    }
}
