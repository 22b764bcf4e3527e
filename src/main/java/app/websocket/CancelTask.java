package app.websocket;

public final class CancelTask extends tasks.Task {
    public final ChannelItemClickListener this$0;

    public CancelTask(String str, boolean cancelable, ChannelItemClickListener channelItemClickListener) {
        super(str, cancelable);
        this.this$0 = channelItemClickListener;
    }

    /**
     * Runs once: it cancels, then returns -1 so it is not rescheduled.
     */
    @Override
    public long runOnce() {
        this.this$0.cancel();
        return -1L;
    }
}
