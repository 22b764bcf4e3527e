package com.sendbird.android;

import com.google.gson.JsonElement;

/** A member of a group channel: a user as the channel's member list describes it. */
public class Member extends User {

    public Member(JsonElement el) {
        super(el);
    }

    /** Whether the current user blocked this member, and whether this member blocked the current user. */
    volatile boolean blockedByMe;
    volatile boolean blockedByOther;
}
