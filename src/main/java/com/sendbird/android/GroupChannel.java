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
        if (lastMessage != null) return lastMessage;
        return json.has("last_message") ? BaseMessage.build(json.get("last_message"), getUrl(), getChannelType()) : null;
    }

    /** Messages at or before this time (ms) are hidden from the current user; 0: none. */
    public long getMessageOffsetTimestamp() {
        return number("ts_message_offset");
    }

    /** The last message as the commands since this channel was built set it (null: the JSON's). */
    volatile BaseMessage lastMessage;
    /** Set once a message newer than the last one arrived. */
    volatile boolean hasNewMessage;
    private volatile HiddenState hiddenState;
    /** The members by user id. */
    final java.util.Map<String, Member> members = new java.util.concurrent.ConcurrentHashMap<>();
    /** When each user's mention state last changed (ms), by user id. */
    final java.util.Map<String, Long> mentionUpdatedAt = new java.util.concurrent.ConcurrentHashMap<>();
    /** The last read and the last delivery time (ms) of each member, by user id. */
    final java.util.Map<String, Long> readReceipts = new java.util.concurrent.ConcurrentHashMap<>();
    final java.util.Map<String, Long> deliveryReceipts = new java.util.concurrent.ConcurrentHashMap<>();
    private long countsUpdatedAt;

    {
        if (json.has("members") && json.get("members").isJsonArray()) {
            for (JsonElement m : json.getAsJsonArray("members")) {
                Member member = new Member(m);
                members.put(member.getUserId(), member);
            }
        }
    }

    public boolean isEphemeral() {
        return flag("is_ephemeral");
    }

    public void setHiddenState(HiddenState state) {
        this.hiddenState = state;
    }

    /** Takes the message as the last one when it is newer (or a newer version of it); true when it did. */
    public synchronized boolean addMessage(BaseMessage message) {
        BaseMessage last = getLastMessage();
        if (last == null || last.getCreatedAt() < message.getCreatedAt()
                || (last.getMessageId() == message.getMessageId() && last.getUpdatedAt() < message.getUpdatedAt())) {
            lastMessage = message;
            return true;
        }
        return false;
    }

    /** The user read the channel at ts (kept when later than what is known). */
    public synchronized void updateLastRead(long ts, String userId) {
        Long known = readReceipts.get(userId);
        if (known == null || known < ts) readReceipts.put(userId, ts);
    }

    /** The channel's messages reached the user at ts (kept when later than what is known). */
    public synchronized void updateReceipt(long ts, String userId) {
        Long known = deliveryReceipts.get(userId);
        if (known == null || known < ts) deliveryReceipts.put(userId, ts);
    }

    /** Takes the member counts of a count update made at ts; true when it is newer than the last one taken. */
    public synchronized boolean applyUpdate(com.google.gson.JsonObject obj, long ts) {
        if (ts <= countsUpdatedAt) {
            return false;
        }
        countsUpdatedAt = ts;
        if (obj.has("member_count")) json.add("member_count", obj.get("member_count"));
        if (obj.has("joined_member_count")) json.add("joined_member_count", obj.get("joined_member_count"));
        return true;
    }
}
