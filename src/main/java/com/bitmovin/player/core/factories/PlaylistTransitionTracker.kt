/*
 * Keeps the store's active source id in line with the player and emits PlaylistTransition when
 * that id changes. ExoPlayer media item transitions and onSourceChanged calls both lead to
 * dispatchSourceChange. The listener is attached when the object is built and stays attached until
 * dispose is called.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.sourceId
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.PlayerAction
import androidx.media3.common.Player.Listener
import androidx.media3.common.MediaItem

internal class PlaylistTransitionTracker(
    private val store: PlaybackStateOwner,
    private val exoPlayer: ExoPlayerWrapper,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
) : PlaylistTransitionListener {

    private val listener = object : Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // The previous id must be read from the store before dispatching, because
            // dispatchSourceChange overwrites it.
            applyTransition(
                previousId = store.playbackState.activeSourceId.value,
                currentId = mediaItem?.sourceId,
            )
        }
    }

    init {
        exoPlayer.addListener(listener)
    }

    override fun onSourceChanged(oldSource: ManagedSource?, newSource: ManagedSource?) {
        dispatchSourceChange(
            previousId = store.playbackState.activeSourceId.value,
            currentId = newSource?.id,
        )
    }

    private fun emitTransition(lastSourceId: String, currentSourceId: String) {
        // Both ids are looked up through getSourceAfter. If either lookup returns null, no event
        // is emitted.
        val previousSource = sourceProvider.getSourceAfter(lastSourceId) ?: return
        val nextSource = sourceProvider.getSourceAfter(currentSourceId) ?: return
        eventEmitter.emit(PlayerEvent.PlaylistTransition(previousSource, nextSource))
    }

    private fun dispatchSourceChange(previousId: String?, currentId: String?) {
        // A null id, meaning no media item or no new source, leaves the store and the events
        // unchanged.
        if (currentId == null) return
        store.dispatch(PlayerAction.SetActiveSourceId(currentId))
        // If the previous id is "a" and the current id is "a", the id is still dispatched, but no
        // transition is emitted. A null previous id also means no event.
        if (previousId != null && previousId != currentId) {
            emitTransition(previousId, currentId)
        }
    }

    private fun applyTransition(previousId: String?, currentId: String?) {
        dispatchSourceChange(previousId, currentId)
    }

    override fun dispose() {
        exoPlayer.removeListener(listener)
    }
}
