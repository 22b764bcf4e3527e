package app.websocket;

public final class PingTask extends tasks.Task {
    public final long pingIntervalMillis;
    public final ChannelItemClickListener this$0;

    public PingTask(String str, ChannelItemClickListener channelItemClickListener, long pingIntervalMillis) {
        super(str, false, 2, null);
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
