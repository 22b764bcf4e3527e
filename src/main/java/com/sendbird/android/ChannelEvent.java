/*
 * Wraps a channel system event's JSON and reads each field again on every call. A field that is
 * missing or JSON null gives a default rather than throwing.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A channel system event (SYEV): its category and the channel it is about. */
public class ChannelEvent {

    private final JsonObject obj;

    public ChannelEvent(JsonElement el) {
        // A null element or one that is not an object becomes an empty object, so every getter
        // then returns its default.
        this.obj = el != null && el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
    }

    public ChannelEventCategory getCategory() {
        // A missing cat reads as 0. ChannelEventCategory.from maps 0 to NONE, as it does any
        // unknown code.
        return ChannelEventCategory.from(obj.has("cat") ? obj.get("cat").getAsInt() : 0);
    }

    public String getChannelUrl() {
        return obj.has("channel_url") && !obj.get("channel_url").isJsonNull() ? obj.get("channel_url").getAsString() : "";
    }

    public ChannelType getChannelType() {
        // A missing or null type passes null, which ChannelType.from turns into GROUP, so
        // isGroupChannel is true for an event with no type.
        return ChannelType.from(obj.has("channel_type") && !obj.get("channel_type").isJsonNull() ? obj.get("channel_type").getAsString() : null);
    }

    public boolean isOpenChannel() {
        return getChannelType() == ChannelType.OPEN;
    }

    public boolean isGroupChannel() {
        return getChannelType() == ChannelType.GROUP;
    }
}
