// Stand-in for the Sendbird SDK (not served here): a message sent by an operator or the server.
package com.sendbird.android;

import com.google.gson.JsonElement;

public class AdminMessage extends BaseMessage {

    public AdminMessage(JsonElement el) {
        super(el);
    }
}
