package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** A command sent over the chat connection: its four-letter type and its JSON payload. */
public final class Command {

    private final String type;
    private final String payload;

    public Command(String type, String payload) {
        this.type = type;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }

    /** The payload parsed as JSON. */
    public JsonElement getJsonElement() {
        return JsonParser.parseString(payload);
    }

    @Override
    public String toString() {
        return type + payload;
    }
}
