/*
 * Runnable that passes one thread-info change, with its channel, to each channel handler in the
 * router's map, in that map's iteration order.
 */
package com.sendbird.android;

/** A message's thread info changed: tells every channel handler. */
public final class ThreadInfoTask implements Runnable {
    public final SendBird router;
    public final BaseChannel channel;
    public final ThreadInfoUpdateEvent event;

    public ThreadInfoTask(SendBird router, BaseChannel channel, ThreadInfoUpdateEvent event) {
        this.router = router;
        this.channel = channel;
        this.event = event;
    }

    @Override
    public void run() {
        // Takes the handlers present when run executes, not when the task was built.
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onThreadInfoUpdated(channel, event);
        }
    }
}
