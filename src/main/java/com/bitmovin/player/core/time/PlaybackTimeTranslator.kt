package com.bitmovin.player.core.time

import com.bitmovin.player.base.internal.Disposable

/**
 * Keeps the store's playback time current (PlaybackTimeUpdater); [syncPlaybackTime] gives a
 * one-off update when the playback state changes. Written from its implementation and callers.
 */
internal interface PlaybackTimeTranslator : Disposable {
    fun syncPlaybackTime()
}
