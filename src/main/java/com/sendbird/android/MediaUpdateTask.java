package com.sendbird.android;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An update of a group channel's message that the current user requested: tells every channel
 * handler, and that the channel changed when the message was its last one.
 */
public final class MediaUpdateTask implements Runnable {
    public final SendBird router;
    public final GroupChannel channel;
    public final BaseMessage message;
    public final AtomicBoolean lastMessageUpdated;

    public MediaUpdateTask(SendBird router, GroupChannel channel, BaseMessage message, AtomicBoolean lastMessageUpdated) {
        this.router = router;
        this.channel = channel;
        this.message = message;
        this.lastMessageUpdated = lastMessageUpdated;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onMessageUpdated(channel, message);
            if (lastMessageUpdated.get()) {
                handler.onChannelChanged(channel);
            }
        }
    }
}
