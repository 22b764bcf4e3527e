/*
 * Forwards one reaction event, together with the channel it belongs to, to every channel handler
 * registered in the dispatcher's channelHandlers map by calling onReactionUpdated on each.
 */
package com.sendbird.android;

import java.util.Collection;

public final class ReactionUpdateNotifier implements Runnable {
    public final SendBird dispatcher;
    public final BaseChannel channel;
    public final ReactionEvent reaction;

    public ReactionUpdateNotifier(SendBird dispatcher, BaseChannel channel, ReactionEvent reaction) {
        this.dispatcher = dispatcher;
        this.channel = channel;
        this.reaction = reaction;
    }

    @Override
    public void run() {
        Collection<SendBirdChannelHandler> handlers = dispatcher.channelHandlers.values();
        for (SendBirdChannelHandler handler : handlers) {
            handler.onReactionUpdated(channel, reaction);
        }
    }
}
