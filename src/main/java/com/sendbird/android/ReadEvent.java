/*
 * Keeps the receipt's JSON object and reads its fields anew on each getter call.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A read receipt (READ): who read the channel, and when. */
public class ReadEvent {

    private final JsonObject obj;

    public ReadEvent(JsonElement el) {
        this.obj = el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
    }

    public long getTimestamp() {
        // A missing or JSON-null "ts" gives 0.
        return obj.has("ts") && !obj.get("ts").isJsonNull() ? obj.get("ts").getAsLong() : 0L;
    }

    public User getReader() {
        // The "user" member goes to User as it stands, so it is null when the key is absent.
        return new User(obj.get("user"));
    }
}
