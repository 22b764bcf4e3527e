package com.sendbird.android;

/** Whom a message mentions: the users it names, or the whole channel. */
public enum MentionType {
    USERS("users"),
    CHANNEL("channel");

    final String value;

    MentionType(String value) {
        this.value = value;
    }
}
