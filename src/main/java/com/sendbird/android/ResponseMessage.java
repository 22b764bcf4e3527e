package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sendbird.android.log.Logger;

/**
 * A command the chat connection delivered, read for ResponseTask: its type, its payload and the
 * request id and channel url the payload carries.
 */
public final class ResponseMessage {

    public static final Companion Companion = new Companion();

    private final Command command;

    public ResponseMessage(Command command) {
        this.command = command;
    }

    public ResponseType getType() {
        return ResponseType.from(command.getType());
    }

    public String getPayload() {
        return command.getPayload();
    }

    public JsonElement getJsonElement() {
        return command.getJsonElement();
    }

    private String string(String key) {
        JsonElement el = getJsonElement();
        if (!el.isJsonObject()) {
            return "";
        }
        JsonObject obj = el.getAsJsonObject();
        return obj.has(key) && obj.get(key).isJsonPrimitive() ? obj.get(key).getAsString() : "";
    }

    public String getRequestId() {
        return string("req_id");
    }

    /** Whether the command answers a request this device sent. */
    public boolean getHasRequestId() {
        return getRequestId().length() > 0;
    }

    public String getChannelUrl() {
        return string("channel_url");
    }

    /** Whether the command is the system event of the channel's deletion. */
    public boolean isChannelDeleted() {
        return getType() == ResponseType.SYEV && new ChannelEvent(getJsonElement()).getCategory() == ChannelEventCategory.CHANNEL_DELETED;
    }

    @Override
    public String toString() {
        return command.toString();
    }

    public static final class Companion {

        /** The acknowledgement (MACK) of a received message: the stand-in chat service takes no acks, so it is logged. */
        public void sendMACK(BaseMessage message) {
            JsonObject ack = new JsonObject();
            ack.addProperty("channel_url", message.getChannelUrl());
            ack.addProperty("msg_id", message.getMessageId());
            Logger.d("MACK " + new Command("MACK", ack.toString()));
        }
    }
}
