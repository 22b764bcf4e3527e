/*
 * Declares an empty marker interface with no methods, so it carries only type identity.
 */
package com.sendbird.android;

public interface ChannelEventMarker {
}
