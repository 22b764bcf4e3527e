package com.sendbird.android;

/**
 * Marker interface.
 */
public interface ChannelEventMarker2 {
}
