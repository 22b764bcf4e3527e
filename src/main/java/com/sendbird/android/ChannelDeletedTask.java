package com.sendbird.android;

/** A channel was deleted: tells every channel handler its url and type. */
public final class ChannelDeletedTask implements Runnable {
    public final SendBird router;
    public final ChannelEvent event;

    public ChannelDeletedTask(SendBird router, ChannelEvent event) {
        this.router = router;
        this.event = event;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onChannelDeleted(event.getChannelUrl(), event.getChannelType());
        }
    }
}
