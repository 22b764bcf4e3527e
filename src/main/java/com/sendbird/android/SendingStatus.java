package com.sendbird.android;

/** Where an outgoing message stands in its sending. */
public enum SendingStatus {
    NONE,
    PENDING,
    FAILED,
    SUCCEEDED,
    CANCELED;

    /** The lower-case name the local message table stores. */
    public String getValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
