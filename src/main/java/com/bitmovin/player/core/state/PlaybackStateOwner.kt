/*
 * Exposes a playback store alongside what CastStore provides.
 */
package com.bitmovin.player.core.state

internal interface PlaybackStateOwner : CastStore {
    val playbackState: PlaybackStore
}
