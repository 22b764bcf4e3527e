package com.sendbird.android;

/**
 * After the server confirmed a message the current user sent to a group channel: tells every
 * channel handler that the channel changed (its last message).
 */
public final class GroupMessageTask implements Runnable {
    public final SendBird router;
    public final GroupChannel channel;
    public final BaseMessage message;

    public GroupMessageTask(SendBird router, GroupChannel channel, BaseMessage message) {
        this.router = router;
        this.channel = channel;
        this.message = message;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onChannelChanged(channel);
        }
    }
}
