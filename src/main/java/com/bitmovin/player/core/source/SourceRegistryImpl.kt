/*
 * Holds the playlist's managed sources and keeps them in step with the playback state store.
 * addListener must be called exactly once before any add or remove; it stores the playlist
 * component and inserts the configured sources. Each inserted source gets an error listener and a
 * source bundle, both keyed by its id. removeSource tears these down before cleaning up the store,
 * the list and the source itself.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.ads.PlayerFactory
import com.bitmovin.player.core.di.PlaylistComponent
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.PlayerAction
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.removeState

internal class SourceRegistryImpl(
    private val playerEventEmitter: PlayerEventEmitter,
    private val store: PlaybackStateOwner,
    private val playlistConfig: PlaylistConfig,
) : PlaylistManager {

    /**
     * A new list is assigned on every change instead of being mutated, so an iteration over an
     * earlier value is unaffected.
     */
    override var sourceList: List<ManagedSource> = emptyList()
        private set

    private lateinit var playbackSessionComponent: PlaylistComponent
    private val sourceSessions: MutableMap<String, SourceBundle> = mutableMapOf()
    private val sourceListeners = mutableMapOf<String, (SourceEvent.Error) -> Unit>()

    private val isInitialized: Boolean
        get() = this::playbackSessionComponent.isInitialized

    /**
     * isActive is read when the event arrives, not when the listener is created, so forwarding
     * follows the source's current activity.
     */
    private fun createErrorListener(source: ManagedSource): (SourceEvent.Error) -> Unit = { event ->
        // Errors of an inactive source are forwarded to the player
        if (!source.isActive) {
            playerEventEmitter.emit(event)
        }
    }

    override fun addListener(playbackSessionComponent: PlaylistComponent) {
        check(!isInitialized) { "Source registry is already initialized" }

        this.playbackSessionComponent = playbackSessionComponent

        PlayerFactory.toInternalSources(playlistConfig).forEach {
            // Appending at lastIndex + 1 keeps config order. isInitializing skips the AddSourceId
            // dispatch for these initial sources.
            insertSource(it, sourceList.lastIndex + 1, isInitializing = true)
        }
    }

    override fun addSource(source: ManagedSource, index: Int) {
        insertSource(source, index, isInitializing = false)
    }

    private fun insertSource(source: ManagedSource, index: Int, isInitializing: Boolean) {
        check(isInitialized) { "Source registry is not initialized" }
        source.requireDetached()

        registerErrorListener(source)

        // index must lie within 0..size; add throws IndexOutOfBoundsException otherwise.
        sourceList = sourceList.toMutableList().apply { add(index, source) }.toList()

        if (!isInitializing) {
            store.dispatch(PlayerAction.AddSourceId(source.id, index))
        }

        // The bundle is registered as a listener on the source and kept by id so removeSource can
        // dispose it.
        sourceSessions[source.id] = playbackSessionComponent.sourceFactory
            .create(source.id, source.eventEmitter)
            .sourceBundle
            .also {
                source.addSourceListener(it)
            }

        playerEventEmitter.emit(PlayerEvent.SourceAdded(source, index))
    }

    private fun registerErrorListener(source: ManagedSource) {
        val listener = createErrorListener(source)
        sourceListeners[source.id] = listener
        source.eventEmitter.on(SourceEvent.Error::class, listener)
    }

    private fun unregisterErrorListener(source: ManagedSource) {
        sourceListeners.remove(source.id)?.let {
            source.eventEmitter.off(it)
        }
    }

    override fun removeSource(source: ManagedSource) {
        check(isInitialized) { "Source registry is not initialized" }

        if (sourceList.contains(source).not()) {
            return
        }

        unregisterErrorListener(source)

        sourceSessions.remove(source.id)?.dispose()

        // Captured before the dispatches below change the store. The index is needed afterwards
        // for SourceRemoved.
        val wasActive = source.isActive
        val previousLoadingState = source.loadingState
        val removedSourceIndex = sourceList.indexOf(source)

        store.dispatch(SourceAction.SetLoadingState(source.id, LoadingState.Unloaded))
        store.dispatch(PlayerAction.RemoveSourceId(source.id))
        store.removeState<SourceState>(source.id)

        sourceList = sourceList - source

        source.unload()

        // Unloaded is emitted only if the source was not already unloaded, and it reaches the
        // player emitter only when the removed source was the active one.
        if (previousLoadingState != LoadingState.Unloaded) {
            SourceEvent.Unloaded().also {
                source.eventEmitter.emit(it)
                if (wasActive) {
                    playerEventEmitter.emit(it)
                }
            }
        }

        playerEventEmitter.emit(PlayerEvent.SourceRemoved(source, removedSourceIndex))
    }

    /**
     * forEach runs over the list held when dispose starts, while each removeSource assigns a new,
     * shorter list.
     */
    override fun dispose() = sourceList.forEach { removeSource(it) }
}
