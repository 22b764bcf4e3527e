package com.sendbird.android;

import com.google.gson.JsonElement;

/** A text message sent by a user. */
public class UserMessage extends BaseMessage {

    public UserMessage(JsonElement el) {
        super(el);
    }
}
