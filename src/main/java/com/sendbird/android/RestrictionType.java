package com.sendbird.android;

/** Kind of restriction put on a channel member, with the value the server uses for it. */
public enum RestrictionType {
    MUTED("muted"),
    BANNED("banned");

    public final String value;

    RestrictionType(String value) {
        this.value = value;
    }
}
