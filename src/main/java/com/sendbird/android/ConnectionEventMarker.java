package com.sendbird.android;

/**
 * Marker interface.
 */
public interface ConnectionEventMarker {
}
