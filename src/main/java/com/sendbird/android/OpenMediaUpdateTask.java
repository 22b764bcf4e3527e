package com.sendbird.android;

/** An update of an open channel's message that the current user requested: tells every channel handler. */
public final class OpenMediaUpdateTask implements Runnable {
    public final SendBird router;
    public final OpenChannel channel;
    public final BaseMessage message;

    public OpenMediaUpdateTask(SendBird router, OpenChannel channel, BaseMessage message) {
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
