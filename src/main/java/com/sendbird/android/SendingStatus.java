package com.sendbird.android;

/** Where an outgoing message stands in its sending. */
public enum SendingStatus {
    NONE,
    PENDING,
    FAILED,
    SUCCEEDED,
    CANCELED
}
