package com.bitmovin.player.core.ads2

/**
 * Listener interface for ad playback events.
 */
internal interface AdPlaybackEventListener : AdPlaybackObserver
