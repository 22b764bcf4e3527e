/*
 * Wraps a cast store, registers the given playback store at construction, and reads it back by
 * class under a null identifier.
 */
package com.bitmovin.player.core.state

internal class PlaybackStateStore(
    private val store: CastStore,
    playbackState: PlaybackStore,
) : PlaybackStateOwner, CastStore by store {
    init {
        addState(playbackState)
    }

    override val playbackState: PlaybackStore
        get() = store.getState(PlaybackStore::class, null)
}
