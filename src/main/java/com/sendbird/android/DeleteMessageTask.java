package com.sendbird.android;

/** A message was deleted from a channel: tells every channel handler its id. */
public final class DeleteMessageTask implements Runnable {
    public final SendBird router;
    public final BaseChannel channel;
    public final long messageId;

    public DeleteMessageTask(SendBird router, BaseChannel channel, long messageId) {
        this.router = router;
        this.channel = channel;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onMessageDeleted(channel, messageId);
        }
    }
}
