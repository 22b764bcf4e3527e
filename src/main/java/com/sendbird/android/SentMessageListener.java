/*
 * Listener told when a message is sent or updated in a channel.
 */
package com.sendbird.android;

public interface SentMessageListener {
    void onSent(BaseChannel baseChannel, BaseMessage message);

    void onUpdated(BaseChannel baseChannel, BaseMessage message);
}
