/*
 * Hands one poll update to onPollUpdated of each handler in the router's channelHandlers; with
 * none registered it does nothing.
 */
package com.sendbird.android;

/** A poll was updated: tells every channel handler. */
public final class PollTask implements Runnable {
    public final SendBird router;
    public final PollResult poll;

    public PollTask(SendBird router, PollResult poll) {
        this.router = router;
        this.poll = poll;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onPollUpdated(poll);
        }
    }
}
