/*
 * An HLS media source whose periods are BitmovinHlsMediaPeriod instances. Its nested Factory turns
 * a MediaItem into a source by resolving the playlist parser factory, the CMCD configuration, the
 * DRM session manager and a playlist tracker. The source then keeps these as inherited fields.
 * Each createPeriod call hands those same fields, plus dispatchers bound to the requested period
 * id, to a new period.
 */
package com.bitmovin.player.core.hls

import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.playlist.FilteringHlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.common.MediaItem

internal class BitmovinHlsMediaSource(
    mediaItem: MediaItem,
    dataSourceFactory: HlsDataSourceFactory,
    extractorFactory: HlsExtractorFactory,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    cmcdConfiguration: CmcdConfiguration?,
    drmSessionManager: DrmSessionManager,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    playlistTracker: HlsPlaylistTracker,
    elapsedRealTimeOffsetMs: Long,
    allowChunklessPreparation: Boolean,
    metadataType: Int,
    useSessionKeys: Boolean,
    timestampAdjusterInitializationTimeoutMs: Long
) : HlsMediaSource(
    mediaItem,
    dataSourceFactory,
    extractorFactory,
    compositeSequenceableLoaderFactory,
    cmcdConfiguration,
    drmSessionManager,
    loadErrorHandlingPolicy,
    playlistTracker,
    elapsedRealTimeOffsetMs,
    allowChunklessPreparation,
    metadataType,
    useSessionKeys,
    timestampAdjusterInitializationTimeoutMs,
) {
    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod {
        // Both dispatchers are built from id, so load and DRM events from the new period are
        // reported against that period. Each call creates a fresh pair.
        val eventDispatcher = createEventDispatcher(id)
        val drmEventDispatcher = createDrmEventDispatcher(id)
        // All settings except the allocator and dispatchers come from the source itself, so every
        // period of one source shares the same tracker, data source factory and DRM session
        // manager.
        return BitmovinHlsMediaPeriod(
            extractorFactory,
            playlistTracker,
            dataSourceFactory,
            mediaTransferListener,
            cmcdConfiguration,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            eventDispatcher,
            allocator,
            compositeSequenceableLoaderFactory,
            allowChunklessPreparation,
            metadataType,
            useSessionKeys,
            /* playerId= */ playerId,
            timestampAdjusterInitializationTimeoutMs,
        )
    }

    /**
     * Keeps HlsMediaSource.Factory's configurable properties and reads them when a source is
     * created, but always returns a BitmovinHlsMediaSource.
     */
    class Factory(hlsDataSourceFactory: HlsDataSourceFactory) : HlsMediaSource.Factory(hlsDataSourceFactory) {
        override fun createMediaSource(mediaItem: MediaItem): HlsMediaSource {
            // Kotlin's checkNotNull throws IllegalStateException when the item has no local
            // configuration, so no source is built without one.
            val localConfiguration = checkNotNull(mediaItem.localConfiguration)

            val playlistParserFactory: HlsPlaylistParserFactory = run {
                val underlyingPlaylistParserFactory = this.playlistParserFactory

                // With stream keys, the parsed playlists are filtered down to those keys. With an
                // empty list, the configured parser factory is used as it is.
                if (localConfiguration.streamKeys.isNotEmpty()) {
                    return@run FilteringHlsPlaylistParserFactory(
                        underlyingPlaylistParserFactory,
                        localConfiguration.streamKeys,
                    )
                }

                underlyingPlaylistParserFactory
            }

            // CMCD is only configured when a configuration factory was set; otherwise null is
            // passed on.
            val cmcdConfiguration = cmcdConfigurationFactory?.let {
                it.createCmcdConfiguration(mediaItem)
            }
            // The tracker is created per source from the same hlsDataSourceFactory and
            // loadErrorHandlingPolicy that segment loading uses, and the DRM session manager is
            // looked up per media item.
            return BitmovinHlsMediaSource(
                mediaItem = mediaItem,
                dataSourceFactory = hlsDataSourceFactory,
                extractorFactory = extractorFactory,
                compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory,
                cmcdConfiguration = cmcdConfiguration,
                drmSessionManager = drmSessionManagerProvider.get(mediaItem),
                loadErrorHandlingPolicy = loadErrorHandlingPolicy,
                playlistTracker = playlistTrackerFactory.createTracker(
                    hlsDataSourceFactory,
                    loadErrorHandlingPolicy,
                    playlistParserFactory,
                ),
                elapsedRealTimeOffsetMs = elapsedRealTimeOffsetMs,
                allowChunklessPreparation = allowChunklessPreparation,
                metadataType = metadataType,
                useSessionKeys = useSessionKeys,
                timestampAdjusterInitializationTimeoutMs = timestampAdjusterInitializationTimeoutMs,
            )
        }
    }
}
