/*
 * Looks up managed sources for the player. Order and the active id come from the playback state in
 * the store, while the source objects come from the playlist manager's list, matched by id.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.core.state.PlaybackStateOwner

internal class SourceProviderImpl(
    private val store: PlaybackStateOwner,
    private val sourceRegistry: PlaylistManager,
) : SourceProvider {

    override fun getActiveSource(): ManagedSource {
        // Throws IllegalStateException when the active id matches no source in the list.
        return checkNotNull(getNextSource()) { "There is no active source" }
    }

    override fun getSources(): List<ManagedSource> {
        return store.playbackState.sourceIds.value.map { id -> getSourceById(id) }
    }

    override fun getNextSource(): ManagedSource? {
        val activeSourceId = store.playbackState.activeSourceId.value
        return getSourceAfter(activeSourceId)
    }

    override fun getSourceById(id: String): ManagedSource {
        // first throws NoSuchElementException if no source has this id, whereas getSourceAfter
        // returns null instead.
        return sourceRegistry.sourceList.first { it.id == id }
    }

    override fun getSourceAfter(id: String): ManagedSource? {
        return sourceRegistry.sourceList.firstOrNull { id == it.id }
    }
}
