package com.sendbird.android;

/**
 * The category code of a channel system event (SYEV). No file shows the service's codes, so they
 * are numbered here.
 */
public enum ChannelEventCategory {
    NONE(0),
    CHANNEL_DELETED(1);

    public final int category;

    ChannelEventCategory(int category) {
        this.category = category;
    }

    /** The category for a code; an unknown code gives NONE. */
    public static ChannelEventCategory from(int category) {
        for (ChannelEventCategory value : values()) {
            if (value.category == category) {
                return value;
            }
        }
        return NONE;
    }
}
