package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A message in a channel, kept as the JSON object the server sent. User, file and admin messages
 * extend it.
 */
public abstract class BaseMessage {

    protected final JsonObject json;

    protected BaseMessage(JsonElement el) {
        this.json = el != null && el.isJsonObject() ? el.getAsJsonObject().deepCopy() : new JsonObject();
    }

    protected final String string(String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    protected final long number(String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsLong() : 0L;
    }

    public long getMessageId() {
        return number("msg_id");
    }

    public String getChannelUrl() {
        return string("channel_url");
    }

    public String getMessage() {
        return string("message");
    }

    public String getCustomType() {
        return string("custom_type");
    }

    public String getData() {
        return string("data");
    }

    public long getCreatedAt() {
        return number("created_at");
    }

    public long getUpdatedAt() {
        return number("updated_at");
    }

    public User getSender() {
        return json.has("user") && json.get("user").isJsonObject() ? new User(json.get("user")) : null;
    }

    /** True when the message mentions the current user. */
    public boolean isMention() {
        User me = SendBird.getCurrentUser();
        if (me == null || !json.has("mentioned_users") || !json.get("mentioned_users").isJsonArray()) {
            return false;
        }
        for (JsonElement u : json.getAsJsonArray("mentioned_users")) {
            if (new User(u).getUserId().equals(me.getUserId())) {
                return true;
            }
        }
        return false;
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    // Sending state, list building and the local message table (file uploads, message lists, MessageDaoImpl).

    /** Where this copy of the message stands in its sending; NONE for a received message. */
    public SendingStatus sendingStatus = SendingStatus.NONE;

    /** The error code of a failed sending, else 0. */
    public int errorCode;

    public SendingStatus getSendingStatus() {
        return sendingStatus;
    }

    public String getRequestId() {
        return string("req_id");
    }

    public long getParentMessageId() {
        return number("parent_message_id");
    }

    public boolean isReplyToChannel() {
        return json.has("is_reply_to_channel") && !json.get("is_reply_to_channel").isJsonNull() && json.get("is_reply_to_channel").getAsBoolean();
    }

    /** A message of the JSON's type (MESG, FILE, ADMM) in the channel; null for another type. The session key is not used here: file URLs need none. */
    public static BaseMessage fromJson(JsonElement el, String channelUrl, String sessionKey) {
        if (el == null || !el.isJsonObject()) return null;
        JsonObject obj = el.getAsJsonObject().deepCopy();
        if (!obj.has("channel_url")) obj.addProperty("channel_url", channelUrl);
        String type = obj.has("type") && !obj.get("type").isJsonNull() ? obj.get("type").getAsString() : "";
        switch (type) {
            case "MESG":
                return new UserMessage(obj);
            case "FILE":
                return new FileMessage(obj);
            case "ADMM":
                return new AdminMessage(obj);
            default:
                return null;
        }
    }

    /** Adds or removes the event's user under its reaction key in the message's reactions. */
    public void applyReactionEvent(ReactionEvent event) {
        if (!json.has("reactions") || !json.get("reactions").isJsonArray()) json.add("reactions", new com.google.gson.JsonArray());
        com.google.gson.JsonArray reactions = json.getAsJsonArray("reactions");
        JsonObject reaction = null;
        for (JsonElement r : reactions) {
            if (r.isJsonObject() && event.getKey().equals(r.getAsJsonObject().get("key").getAsString())) reaction = r.getAsJsonObject();
        }
        if (reaction == null) {
            if (event.getOperation() == ReactionEvent.ReactionEventAction.DELETE) return;
            reaction = new JsonObject();
            reaction.addProperty("key", event.getKey());
            reaction.add("user_ids", new com.google.gson.JsonArray());
            reactions.add(reaction);
        }
        com.google.gson.JsonArray userIds = reaction.getAsJsonArray("user_ids");
        userIds.remove(new com.google.gson.JsonPrimitive(event.getUserId()));
        if (event.getOperation() == ReactionEvent.ReactionEventAction.ADD) userIds.add(event.getUserId());
        reaction.addProperty("updated_at", event.getUpdatedAt());
        if (userIds.size() == 0) reactions.remove(reaction);
    }

    /** Takes the event's thread info (reply count, last replied time...). */
    public void applyThreadInfoUpdateEvent(ThreadInfoUpdateEvent event) {
        json.add("thread_info", event.getThreadInfo());
    }

    /** A message of the JSON's type in the channel, marked with the channel's type. */
    public static BaseMessage build(JsonElement el, String channelUrl, ChannelType channelType) {
        if (el == null || !el.isJsonObject()) return null;
        JsonObject obj = el.getAsJsonObject().deepCopy();
        obj.addProperty("channel_type", channelType.getValue());
        return fromJson(obj, channelUrl, null);
    }

    /** The message as the local table keeps it: its JSON and sending state, UTF-8. */
    public byte[] serialize() {
        JsonObject o = new JsonObject();
        o.add("message", json);
        o.addProperty("sending_status", sendingStatus.name());
        o.addProperty("error_code", errorCode);
        return o.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A message read back from serialize()'s bytes; null when they hold none. */
    public static BaseMessage buildFromSerializedData(byte[] data) {
        if (data == null) return null;
        JsonObject o = com.google.gson.JsonParser.parseString(new String(data, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject message = o.getAsJsonObject("message");
        String url = message.has("channel_url") ? message.get("channel_url").getAsString() : "";
        String type = message.has("channel_type") ? message.get("channel_type").getAsString() : null;
        BaseMessage built = build(message, url, ChannelType.from(type));
        if (built != null) {
            built.sendingStatus = SendingStatus.valueOf(o.get("sending_status").getAsString());
            built.errorCode = o.get("error_code").getAsInt();
        }
        return built;
    }

    /** The sender as the command that brought the message described it (set by fromResponse). */
    Sender sender;
    /** Whether the message should be taken as its channel's last message whatever its time. */
    boolean isLastCandidate;

    /** The message a command (MESG, FILE, ADMM, BRDM and their updates) carries; null for another command. */
    static BaseMessage fromResponse(ResponseMessage response) {
        JsonElement el = response.getJsonElement();
        if (!el.isJsonObject()) return null;
        BaseMessage message;
        switch (response.getType()) {
            case MESG:
            case MEDI:
                message = new UserMessage(el);
                break;
            case FILE:
            case FEDI:
                message = new FileMessage(el);
                break;
            case ADMM:
            case BRDM:
            case AEDI:
                message = new AdminMessage(el);
                break;
            default:
                return null;
        }
        message.sender = message.json.has("user") && message.json.get("user").isJsonObject() ? new Sender(message.json.get("user")) : null;
        return message;
    }

    /** Whether the user sent the message. */
    static boolean belongsTo(BaseMessage message, User user) {
        User sender = message.getSender();
        return sender != null && user != null && sender.getUserId().equals(user.getUserId());
    }

    public boolean isGroupChannel() {
        return ChannelType.from(string("channel_type")) == ChannelType.GROUP;
    }

    /** A silent message changes neither the unread counts nor the last message of others' channels. */
    public boolean isSilent() {
        return json.has("silent") && !json.get("silent").isJsonNull() && json.get("silent").getAsBoolean();
    }

    public MentionType getMentionType() {
        return "channel".equals(string("mention_type")) ? MentionType.CHANNEL : MentionType.USERS;
    }

    public java.util.List<String> getMentionedUserIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (json.has("mentioned_users") && json.get("mentioned_users").isJsonArray()) {
            for (JsonElement u : json.getAsJsonArray("mentioned_users")) {
                ids.add(new User(u).getUserId());
            }
        }
        return ids;
    }
}
