package com.sendbird.android;

import com.google.gson.JsonElement;

/** A channel whose members join by invitation or, when public, by themselves. */
public class GroupChannel extends BaseChannel {

    private int unreadMessageCount;
    private int unreadMentionCount;

    public GroupChannel(JsonElement el) {
        super(el);
        this.unreadMessageCount = (int) number("unread_message_count");
        this.unreadMentionCount = (int) number("unread_mention_count");
    }

    public boolean isPublic() {
        return flag("is_public");
    }

    public boolean isSuper() {
        return flag("is_super");
    }

    public boolean isBroadcast() {
        return flag("is_broadcast");
    }

    public int getMemberCount() {
        return (int) number("member_count");
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int count) {
        this.unreadMessageCount = count;
    }

    public int getUnreadMentionCount() {
        return unreadMentionCount;
    }

    public void setUnreadMentionCount(int count) {
        this.unreadMentionCount = count;
    }

    // The local channel table's columns (GroupChannelDaoImpl) and its message list (MessageDaoImpl).

    public MembershipState getMyMemberState() {
        return MembershipState.from(string("member_state"));
    }

    /** The channel's last message, or null when it has none. */
    public BaseMessage getLastMessage() {
        return json.has("last_message") ? BaseMessage.build(json.get("last_message"), getUrl(), getChannelType()) : null;
    }

    /** Messages at or before this time (ms) are hidden from the current user; 0: none. */
    public long getMessageOffsetTimestamp() {
        return number("ts_message_offset");
    }
}
