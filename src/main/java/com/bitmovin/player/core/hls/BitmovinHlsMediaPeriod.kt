/*
 * A media period that uses HlsMediaPeriod unchanged except for how each sample stream wrapper is
 * built. Every wrapper is a RetryingHlsSource driven by an HlsChunkSource. Its data source factory
 * is wrapped in MappedHlsDataSourceFactory, so media requests carry a data type derived from the
 * wrapper's track type. All constructor arguments pass straight to the superclass, and the
 * override reads them back through inherited members.
 */
package com.bitmovin.player.core.hls

import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher as s_2
import androidx.media3.exoplayer.drm.DrmSessionManager
import android.net.Uri
import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.HlsChunkSource
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaPeriod
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

internal class BitmovinHlsMediaPeriod constructor(
    extractorFactory: HlsExtractorFactory,
    playlistTracker: HlsPlaylistTracker,
    dataSourceFactory: HlsDataSourceFactory,
    mediaTransferListener: TransferListener?,
    cmcdConfiguration: CmcdConfiguration?,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: s_2,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    eventDispatcher: MediaSourceEventListener.EventDispatcher,
    allocator: Allocator,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    allowChunklessPreparation: Boolean,
    metadataType: Int,
    useSessionKeys: Boolean,
    playerId: PlayerId,
    timestampAdjusterInitializationTimeoutMs: Long,
) : HlsMediaPeriod(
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
    playerId,
    timestampAdjusterInitializationTimeoutMs,
) {
    /**
     * Builds each wrapper by combining the period's shared settings with the per-wrapper uid,
     * track type, playlists and start position. The track type is mapped once per wrapper. For
     * track type 1, trackTypeToDataType gives 10002, so a chunk load asking for data type 1
     * reaches dataSourceFactory as 10002, while every other data type passes through unchanged.
     * The timestamp adjuster provider is inherited, so all wrappers of one period share it.
     */
    override fun buildSampleStreamWrapper(
        uid: String,
        trackType: Int,
        playlistUrls: Array<out Uri>,
        playlistFormats: Array<out Format>,
        muxedAudioFormat: Format?,
        muxedCaptionFormats: MutableList<Format>?,
        overridingDrmInitData: MutableMap<String, DrmInitData>,
        positionUs: Long,
    ): HlsSampleStreamWrapper =
        RetryingHlsSource(
            uid,
            trackType,
            sampleStreamWrapperCallback,
            HlsChunkSource(
                extractorFactory,
                playlistTracker,
                playlistUrls,
                playlistFormats,
                MappedHlsDataSourceFactory(trackType.trackTypeToDataType(), dataSourceFactory),
                mediaTransferListener,
                timestampAdjusterProvider,
                timestampAdjusterInitializationTimeoutMs,
                muxedCaptionFormats,
                playerId,
                cmcdConfiguration,
            ),
            overridingDrmInitData,
            allocator,
            positionUs,
            muxedAudioFormat,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            eventDispatcher,
            metadataType,
        )
}
