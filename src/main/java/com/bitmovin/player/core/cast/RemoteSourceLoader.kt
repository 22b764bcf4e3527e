/*
 * Sends playlist loads, single-item inserts and removals to the connected cast session. Each
 * method returns without action if there is no connected session. The insert and remove methods
 * also do nothing if the session has no remote media client. Removal additionally requires the
 * source to have a mapped cast item id.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.ads.toInternalSources
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.SourceProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext

internal class RemoteSourceLoader(
    private val playerConfig: PlayerConfig,
    private val dependencyCreator: DependencyCreator,
    private val sourceProvider: SourceProvider,
    private val castContext: CastContext,
    private val castMediaLoader: CastMediaLoader,
    private val castSourcesMapper: CastSourcesMapper,
) {
    fun loadPlaylist(
        playlistConfig: PlaylistConfig,
        playbackSpeed: Double,
        autoplay: Boolean? = null,
        startIndex: Int? = null,
        startOffset: Double? = null,
        forceLoadCall: Boolean = false,
    ) {
        // Read before the session check, and used both to find the start index and as the fallback
        // start offset.
        val nextSource = sourceProvider.getNextSource()
        val castSession = castContext.getConnectedCastSession() ?: return
        // Null arguments fall back in turn: autoplay to the config setting, the index to the next
        // source's position in the playlist, and the start time to that source's cast start
        // offset. For example, a next source at position 2 gives index 2, and one missing from the
        // list gives -1, which becomes 0.
        castMediaLoader.loadMediaQueue(
            castSession = castSession,
            sources = playlistConfig.toInternalSources(),
            remoteControlConfig = playerConfig.remoteControlConfig,
            autoplay = autoplay ?: playerConfig.playbackConfig.isAutoplayEnabled,
            playbackRate = playbackSpeed,
            startIndex = startIndex ?: playlistConfig.sources.indexOf<Source?>(nextSource).coerceAtLeast(0),
            startTime = startOffset
                ?: nextSource?.config?.options?.castStartOffset(),
            skipQueueCheck = forceLoadCall,
        )
    }

    /**
     * The new item goes ahead of the item that sits at index in the remote media queue.
     */
    fun insertSourceAt(source: ManagedSource, index: Int) {
        val castSession = castContext.getConnectedCastSession() ?: return
        val remoteMediaClient = castSession.remoteMediaClient ?: return
        val castSourceDependencies = dependencyCreator.createCastMediaInfoFactory(
            source.config,
            playerConfig.remoteControlConfig,
        )
        val mediaQueueItem = MediaQueueItem.Builder(castSourceDependencies.toMediaInfo()).build()

        remoteMediaClient.queueInsertItems(
            arrayOf(mediaQueueItem),
            remoteMediaClient.mediaQueue.itemIdAtIndex(index),
            null,
        )
    }

    fun removeSource(source: Source) {
        val castSession = castContext.getConnectedCastSession() ?: return
        val remoteMediaClient = castSession.remoteMediaClient ?: return
        // A source with no mapped cast item id is ignored rather than sent to the receiver.
        val itemId = castSourcesMapper.getCastItemId(source) ?: return
        remoteMediaClient.queueRemoveItem(itemId, null)
    }
}
