/*
 * Turns one reaction event's JSON into fixed values at construction, and the getters only return
 * them, so each field is read once and a malformed or partial payload still yields an event.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A reaction added to or deleted from a message, as the reaction event (MRCT) carries it.
 */
public class ReactionEvent {

    /** Whether the reaction was added or deleted. */
    public enum ReactionEventAction {
        ADD,
        DELETE
    }

    private final long messageId;
    private final String key;
    private final String userId;
    private final ReactionEventAction operation;
    private final long updatedAt;

    public ReactionEvent(JsonElement el) {
        // A null or non-object element is read as an empty object, so every field falls back to
        // its default.
        JsonObject obj = el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
        // A key that is absent or holds JSON null gives 0 here, and "" for the string fields
        // below.
        this.messageId = obj.has("msg_id") && !obj.get("msg_id").isJsonNull() ? obj.get("msg_id").getAsLong() : 0L;
        this.key = obj.has("reaction") && !obj.get("reaction").isJsonNull() ? obj.get("reaction").getAsString() : "";
        this.userId = obj.has("user_id") && !obj.get("user_id").isJsonNull() ? obj.get("user_id").getAsString() : "";
        String op = obj.has("operation") && !obj.get("operation").isJsonNull() ? obj.get("operation").getAsString() : "";
        // Only "delete", in any letter case, gives DELETE: "Delete" gives DELETE, while "remove"
        // or a missing operation gives ADD.
        this.operation = "delete".equalsIgnoreCase(op) ? ReactionEventAction.DELETE : ReactionEventAction.ADD;
        this.updatedAt = obj.has("updated_at") && !obj.get("updated_at").isJsonNull() ? obj.get("updated_at").getAsLong() : 0L;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }

    public ReactionEventAction getOperation() {
        return operation;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
