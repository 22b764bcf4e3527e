package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A chat channel, kept as the JSON object the server sent. Group and open channels extend it.
 */
public abstract class BaseChannel {

    protected final JsonObject json;

    /** The channel's metadata as this device last knew it, and the server time of that answer. */
    final Map<String, String> metaData = new ConcurrentHashMap<>();
    long metaDataUpdatedAt;

    protected BaseChannel(JsonElement el) {
        this.json = el != null && el.isJsonObject() ? el.getAsJsonObject().deepCopy() : new JsonObject();
    }

    protected final String string(String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    protected final long number(String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsLong() : 0L;
    }

    protected final boolean flag(String key) {
        return json.has(key) && !json.get(key).isJsonNull() && json.get(key).getAsBoolean();
    }

    public String getUrl() {
        return string("channel_url");
    }

    public String getName() {
        return string("name");
    }

    public String getCoverUrl() {
        return string("cover_url");
    }

    public String getData() {
        return string("data");
    }

    public String getCustomType() {
        return string("custom_type");
    }

    public long getCreatedAt() {
        return number("created_at");
    }

    public boolean isFrozen() {
        return flag("freeze");
    }

    public boolean isOpenChannel() {
        return this instanceof OpenChannel;
    }

    public boolean isGroupChannel() {
        return this instanceof GroupChannel;
    }

    /** Keeps the metadata values the server answered at ts (ms). */
    synchronized void updateMetaData(long ts, Map<String, String> values) {
        metaData.putAll(values);
        metaDataUpdatedAt = ts;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseChannel && getUrl().equals(((BaseChannel) o).getUrl());
    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }

    /** The latest change-log time this device has of the channel's messages. */
    final json.TimestampTracker syncTimestamp = new json.TimestampTracker(0L);

    public String getSessionKey() {
        return ApiClient.getInstance().getSessionKey();
    }
    // Local cache, message lists and file uploads (the cache tables, MessageListTask, FileUploadTask).

    /** Group channels keep their messages in the local store when local caching is on. */
    public boolean isCacheEnabled() {
        return this instanceof GroupChannel && SendBird.isUsingLocalCaching();
    }

    public ChannelType getChannelType() {
        return this instanceof OpenChannel ? ChannelType.OPEN : ChannelType.GROUP;
    }

    /** The channel as the local table keeps it: its type and JSON, UTF-8. */
    public byte[] serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("channel_type", getChannelType().getValue());
        o.add("channel", json);
        return o.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A channel read back from serialize()'s bytes; null when they hold none. */
    public static BaseChannel buildFromSerializedData(byte[] data) {
        if (data == null) return null;
        JsonObject o = com.google.gson.JsonParser.parseString(new String(data, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        return ChannelType.from(o.get("channel_type").getAsString()) == ChannelType.OPEN ? new OpenChannel(o.get("channel")) : new GroupChannel(o.get("channel"));
    }

    /** Files being uploaded for this channel's file messages, in the order the messages go out. */
    final java.util.List<FileUploadEntry> pendingUploads = new java.util.ArrayList<>();

    /** Sends, in order, the file messages at the head of the queue whose upload has finished. */
    void flushPendingUploads() {
        synchronized (pendingUploads) {
            while (!pendingUploads.isEmpty() && pendingUploads.get(0).uploadResult != null) {
                FileUploadEntry entry = pendingUploads.remove(0);
                UploadResult result = entry.uploadResult;
                JsonObject message = entry.message.toJson();
                message.addProperty("url", result.url);
                if (result.fileSize >= 0) message.addProperty("size", result.fileSize);
                if (result.thumbnails != null) message.add("thumbnails", com.google.gson.JsonParser.parseString(result.thumbnails));
                message.addProperty("require_auth", result.requireAuth);
                FileMessage pending = new FileMessage(message);
                TaskManager.addTask(new SendFileMessageTask(this, this, pending, entry.mentionedUsers, pending.getRequestId(), entry.message));
            }
        }
    }

    /**
     * The channel a command names: the kept one, else fetched (an open channel from the chat
     * service, a group channel from the REST API) and kept.
     */
    static BaseChannel getChannelBlocking(ResponseMessage response) throws Exception {
        String url = response.getChannelUrl();
        BaseChannel cached = ChannelDataSource.getInstance().get(url);
        if (cached != null) {
            return cached;
        }
        com.google.gson.JsonObject obj = response.getJsonElement().getAsJsonObject();
        ChannelType type = ChannelType.from(obj.has("channel_type") ? obj.get("channel_type").getAsString() : null);
        if (type == ChannelType.OPEN) {
            try {
                return ChannelDataSource.getInstance().cache(type, standin.chat.ChatService.get().getOpenChannel(url));
            } catch (standin.chat.ChatService.ChatError e) {
                throw new SendBirdException(e.getMessage(), e.code);
            }
        }
        return ChannelDataSource.getInstance().cache(type, ApiClient.getInstance().get("/v3/group_channels/" + ApiEndpoint.urlEncodeUTF8(url), null, null));
    }
}
