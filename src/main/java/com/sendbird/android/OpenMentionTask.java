/*
 * Passes one updated message of a channel to the onMessageUpdated of each registered channel
 * handler. Unlike MediaUpdateTask, it never reports a channel change.
 */
package com.sendbird.android;

/** A message updated in an open channel: tells every channel handler. */
public final class OpenMentionTask implements Runnable {
    public final SendBird router;
    public final BaseChannel channel;
    public final BaseMessage message;

    public OpenMentionTask(SendBird router, BaseChannel channel, BaseMessage message) {
        this.router = router;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onMessageUpdated(channel, message);
        }
    }
}
