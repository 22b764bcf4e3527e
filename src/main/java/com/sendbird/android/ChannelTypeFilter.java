/*
 * Enumerates four channel-type filters, and each one carries the lowercase string held in its
 * value field.
 */
package com.sendbird.android;

public enum ChannelTypeFilter {
    ALL("all"),
    SUPER_CHANNEL_ONLY("super"),
    BROADCAST_CHANNEL_ONLY("broadcast_only"),
    NONSUPER_CHANNEL_ONLY("nonsuper");

    public final String value;
    ChannelTypeFilter(String value) {
        this.value = value;
    }
}
