/*
 * Forwards one poll vote update to every channel handler registered in the dispatcher's
 * channelHandlers map, calling onPollVoted on each in the map's iteration order.
 */
package com.sendbird.android;

import java.util.Collection;

public final class PollVoteNotifier implements Runnable {
    public final SendBird dispatcher;
    public final PollVoteCountUpdate vote;

    public PollVoteNotifier(SendBird dispatcher, PollVoteCountUpdate vote) {
        this.dispatcher = dispatcher;
        this.vote = vote;
    }

    @Override
    public void run() {
        Collection<SendBirdChannelHandler> handlers = dispatcher.channelHandlers.values();
        for (SendBirdChannelHandler handler : handlers) {
            handler.onPollVoted(vote);
        }
    }
}
