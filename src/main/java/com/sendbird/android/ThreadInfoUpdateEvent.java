package com.sendbird.android;

import com.google.gson.JsonObject;

/**
 * A change to the thread (reply) info of a message, as the thread event (MTHD) carries it.
 */
public class ThreadInfoUpdateEvent {

    private final long targetMessageId;
    private final String channelUrl;
    private final ChannelType channelType;
    private final JsonObject threadInfo;

    public ThreadInfoUpdateEvent(JsonObject obj) {
        JsonObject o = obj != null ? obj : new JsonObject();
        this.targetMessageId = o.has("parent_message_id") && !o.get("parent_message_id").isJsonNull() ? o.get("parent_message_id").getAsLong() : 0L;
        this.channelUrl = o.has("channel_url") && !o.get("channel_url").isJsonNull() ? o.get("channel_url").getAsString() : "";
        this.channelType = ChannelType.from(o.has("channel_type") && !o.get("channel_type").isJsonNull() ? o.get("channel_type").getAsString() : null);
        this.threadInfo = o.has("thread_info") && o.get("thread_info").isJsonObject() ? o.getAsJsonObject("thread_info").deepCopy() : new JsonObject();
    }

    public long getTargetMessageId() {
        return targetMessageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    /** The thread info object (reply count, most replies, last replied at). */
    public JsonObject getThreadInfo() {
        return threadInfo.deepCopy();
    }
}
