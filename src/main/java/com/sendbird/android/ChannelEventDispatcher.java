package com.sendbird.android;

/** Holds the current user's unread message counts, which UnreadCountNotifier hands to the user event handlers. */
public final class ChannelEventDispatcher {

    public final UnreadMessageCount unreadMessageCount = new UnreadMessageCount();

    /** Takes the counts of a command's "unread_cnt" ("all", "custom_types"); true when they changed. */
    public boolean update(com.google.gson.JsonObject obj) {
        return unreadMessageCount.update(obj.get("unread_cnt"));
    }
}
