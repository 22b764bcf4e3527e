package com.sendbird.android;

/** Holds the current user's unread message counts, which UnreadCountNotifier hands to the user event handlers. */
public final class ChannelEventDispatcher {

    public final UnreadMessageCount unreadMessageCount = new UnreadMessageCount();
}
