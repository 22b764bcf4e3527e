/*
 * okhttp task that cancels its RealWebSocket when it runs. It returns -1 so the task queue does
 * not schedule it again.
 */
package app.websocket;

import okhttp3.internal.ws.RealWebSocket;

public final class CancelTask extends okhttp3.internal.concurrent.Task {
    public final RealWebSocket this$0;

    public CancelTask(String str, boolean cancelable, RealWebSocket channelItemClickListener) {
        super(str, cancelable);
        this.this$0 = channelItemClickListener;
    }

    @Override
    public long runOnce() {
        this.this$0.cancel();
        return -1L;
    }
}
