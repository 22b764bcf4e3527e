/*
 * Queue task that writes the channel's outgoing frames, one per run. When writeOneFrame$okhttp
 * returns true, the task returns 0 and is rerun at once. Otherwise, or after an IOException has
 * failed the socket, it returns -1 and stops.
 */
package app.websocket;

import java.io.IOException;

public final class WriterTask extends tasks.Task {
    public final ChannelItemClickListener this$0;

    public WriterTask(ChannelItemClickListener channelItemClickListener) {
        super(channelItemClickListener.name + " writer", false, 2, null);
        this.this$0 = channelItemClickListener;
    }

    @Override
    public long runOnce() {
        try {
            if (this.this$0.writeOneFrame$okhttp()) {
                return 0;
            }
        } catch (IOException e) {
            this.this$0.failWebSocket(e, null);
        }
        return -1;
    }
}
