package com.sendbird.android;

import com.google.gson.JsonElement;

/** The sender of a message, as the message describes it. */
public class Sender extends User {

    public Sender(JsonElement el) {
        super(el);
    }

    /** Whether the current user has blocked the sender. */
    public boolean isBlockedByMe() {
        return json.has("is_blocked_by_me") && !json.get("is_blocked_by_me").isJsonNull() && json.get("is_blocked_by_me").getAsBoolean();
    }
}
