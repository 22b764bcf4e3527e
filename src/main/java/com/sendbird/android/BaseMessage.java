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
}
