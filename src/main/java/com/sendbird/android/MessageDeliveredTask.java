package com.sendbird.android;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A message received in a group channel: tells every channel handler, with the mention when it
 * mentions the current user, and that the channel changed when it became the last message.
 */
public final class MessageDeliveredTask implements Runnable {
    public final SendBird router;
    public final GroupChannel channel;
    public final BaseMessage message;
    public final AtomicBoolean channelChanged;

    public MessageDeliveredTask(SendBird router, GroupChannel channel, BaseMessage message, AtomicBoolean channelChanged) {
        this.router = router;
        this.channel = channel;
        this.message = message;
        this.channelChanged = channelChanged;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onMessageReceived(channel, message);
            if (message.isMention()) {
                handler.onMentionReceived(channel, message);
            }
            if (channelChanged.get()) {
                handler.onChannelChanged(channel);
            }
        }
    }
}
