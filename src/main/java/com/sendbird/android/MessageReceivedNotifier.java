/*
 * Runnable that fans a received message out to each channel handler registered on the given
 * SendBird instance.
 */
package com.sendbird.android;

public final class MessageReceivedNotifier implements Runnable {
    public final SendBird manager;
    public final BaseChannel channel;
    public final BaseMessage message;
    public MessageReceivedNotifier(SendBird manager, BaseChannel channel, BaseMessage message) {
        this.manager = manager;
        this.channel = channel;
        this.message = message;
    }
    @Override
    public void run() {
        for (SendBirdChannelHandler h : manager.channelHandlers.values()) {
            final String channelUrl = channel.getUrl();

            // onMessageReceived fires only while the channel's URL is present in
            // OpenChannel.channelsByUrl. The mention check is independent of this, so a mention in
            // an unregistered channel reaches onMentionReceived alone.
            if (OpenChannel.channelsByUrl.get(channelUrl) != null) {
                h.onMessageReceived(channel, message);
            }
            if (message.isMention()) {
                h.onMentionReceived(channel, message);
            }
        }
    }
}
