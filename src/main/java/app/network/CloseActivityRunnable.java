/*
 * A Runnable that logs a close marker and finishes the activity held by the given NmWebJsBridge.
 */
package app.network;

import app.billing.Logger;

public final class CloseActivityRunnable
implements Runnable {
    public final NmWebJsBridge bridge;

    public CloseActivityRunnable(NmWebJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        Logger.logError("close() === ");
        this.bridge.activity.finish();
    }
}
