/*
 * Applies playlist edits and seeks to the managed source list. Every accepted add or remove goes
 * to the playlist manager, then the local loader, then the optional remote loader, so all three
 * stay in step. Rejected calls return without effect. A seek goes to the remote playback service
 * while the connection is Connected, and to the local one otherwise.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.cast.RemoteSourceLoader
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.source.PlaylistManager
import com.bitmovin.player.core.source.LocalSourceLoader
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.util2.ApiUsageWarnings

internal class PlaylistSourceManager(
    private val store: PlaybackStateOwner,
    private val sourceRegistry: PlaylistManager,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val localSourceLoader: LocalSourceLoader,
    private val remoteSourceLoader: RemoteSourceLoader?,
    private val localPlaybackService: PlaybackService,
    private val remotePlaybackService: PlaybackService?,
) : MetadataRegistry {

    override val sources: List<ManagedSource>
        get() = sourceProvider.getSources()

    /**
     * Appends to the end, since lastIndex + 1 equals the list size (for example 3 when there are
     * three sources).
     */
    override fun add(source: Source) = add(source, sourceProvider.getSources().lastIndex + 1)

    override fun remove(source: Source) {
        // indexOf returns -1 when the source is not in the list, and then nothing happens.
        sourceProvider.getSources().indexOf(source).takeIf { it != -1 }?.let { removeSourceAt(source, it) }
    }

    override fun add(source: Source, index: Int) {
        // A Source that is not a ManagedSource throws ClassCastException here.
        source as ManagedSource
        if (sourceProvider.getSources().isEmpty()) return
        // Nothing is added while the playlist is empty. Otherwise positions 0 through size are
        // accepted: with three sources, 0 to 3 are valid, and 4 or -1 returns silently.
        if (index < 0 || index > sourceProvider.getSources().lastIndex + 1) return
        sourceRegistry.addSource(source, index)
        localSourceLoader.addSourceAt(source, index)
        remoteSourceLoader?.insertSourceAt(source, index)
    }

    override fun remove(index: Int) {
        // Only existing positions, 0 to lastIndex, are accepted.
        if (index < 0 || index > sourceProvider.getSources().lastIndex) return
        removeSourceAt(sourceProvider.getSources()[index], index)
    }

    private fun removeSourceAt(source: Source, index: Int) {
        // The active source is refused with an IncorrectApiUsage warning and stays in all three
        // registries.
        if (source.isActive) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.IncorrectApiUsage,
                    "The current active source must not be removed.",
                ),
            )
            return
        }

        source as ManagedSource
        sourceRegistry.removeSource(source)
        localSourceLoader.removeSourceAt(source, index)
        remoteSourceLoader?.removeSource(source)
    }

    override fun seek(source: Source, position: Double) {
        source as ManagedSource
        if (source.isActive && source.isLive) {
            ApiUsageWarnings.emitSeekWarning(eventEmitter)
            return
        }
        if (store.playerState.connectionState.value == ConnectionState.Connected) {
            // If there is no remote playback service, this call does nothing.
            remotePlaybackService?.load(source, position)
        } else {
            localPlaybackService.load(source, position)
        }
    }
}
