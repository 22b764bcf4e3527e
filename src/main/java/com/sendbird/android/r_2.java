package com.sendbird.android;

import com.google.gson.JsonElement;

/** The kind of message that can't be reported (ReportMessageTask); nothing in the tree makes one. */
public class r_2 extends BaseMessage {

    public r_2(JsonElement el) {
        super(el);
    }
}
