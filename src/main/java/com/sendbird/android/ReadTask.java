package com.sendbird.android;

/**
 * A read receipt in a group channel: tells every channel handler, and that the channel changed
 * when the current user's read cleared its unread counts.
 */
public final class ReadTask implements Runnable {
    public final SendBird router;
    public final boolean readByMe;
    public final GroupChannel channel;
    public final boolean unreadCleared;

    public ReadTask(SendBird router, boolean readByMe, GroupChannel channel, boolean unreadCleared) {
        this.router = router;
        this.readByMe = readByMe;
        this.channel = channel;
        this.unreadCleared = unreadCleared;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onReadReceiptUpdated(channel);
            if (readByMe && unreadCleared) {
                handler.onChannelChanged(channel);
            }
        }
    }
}
