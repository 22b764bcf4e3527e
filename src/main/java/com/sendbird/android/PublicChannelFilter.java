package com.sendbird.android;

/** Whether a group channel list asks for public channels, private ones, or both. */
public enum PublicChannelFilter {
    ALL,
    PUBLIC,
    PRIVATE
}
