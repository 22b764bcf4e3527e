package app.websocket;

import okhttp3.internal.ws.RealWebSocket;

public final class PingTask extends okhttp3.internal.concurrent.Task {
    public final long pingIntervalMillis;
    public final RealWebSocket this$0;

    public PingTask(String str, RealWebSocket channelItemClickListener, long pingIntervalMillis) {
        // Kotlin's default-argument form (mask 2: cancelable takes its default, true), as Java calls it.
        super(str, true);
        this.this$0 = channelItemClickListener;
        this.pingIntervalMillis = pingIntervalMillis;
    }

    /**
     * Sends a ping on every run and returns the interval as the delay before the next run.
     */
    @Override
    public long runOnce() {
        this.this$0.writePingFrame$okhttp();
        return this.pingIntervalMillis;
    }
}
