package com.sendbird.android;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A message updated in a group channel: tells every channel handler, with the mention when the
 * update newly mentions the current user, and that the channel changed when it is the last message.
 */
public final class GroupMentionTask implements Runnable {
    public final SendBird router;
    public final GroupChannel channel;
    public final BaseMessage message;
    public final AtomicBoolean lastMessageUpdated;
    public final AtomicBoolean newlyMentioned;

    public GroupMentionTask(SendBird router, GroupChannel channel, BaseMessage message, AtomicBoolean lastMessageUpdated, AtomicBoolean newlyMentioned) {
        this.router = router;
        this.channel = channel;
        this.message = message;
        this.lastMessageUpdated = lastMessageUpdated;
        this.newlyMentioned = newlyMentioned;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onMessageUpdated(channel, message);
            if (newlyMentioned.get()) {
                handler.onMentionReceived(channel, message);
            }
            if (lastMessageUpdated.get()) {
                handler.onChannelChanged(channel);
            }
        }
    }
}
