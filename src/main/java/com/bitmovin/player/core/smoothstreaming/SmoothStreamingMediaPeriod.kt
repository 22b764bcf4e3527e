/*
 * Extends media3's Smooth Streaming period so that each track selection gets its own chunk source,
 * wrapped in a RetryingChunkSampleStream. buildSampleStream finds the selection's track group
 * index and uses it as the stream element index. It asks the chunk source factory for a source for
 * that element, then builds the stream with the element's type, the period's allocator, the DRM
 * manager and the event dispatchers. The period itself is passed in as the stream's callback.
 */
package com.bitmovin.player.core.smoothstreaming

import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.smoothstreaming.SsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaPeriod
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoaderErrorThrower
import com.bitmovin.player.core.source3.RetryingChunkSampleStream

// SsMediaPeriod that builds its sample streams as RetryingChunkSampleStream.
@Suppress("LongParameterList")
internal class SmoothStreamingMediaPeriod(
    manifest: SsManifest,
    chunkSourceFactory: SsChunkSource.Factory,
    mediaTransferListener: TransferListener?,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    cmcdConfiguration: CmcdConfiguration?,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher,
    manifestLoaderErrorThrower: LoaderErrorThrower,
    allocator: Allocator,
) : SsMediaPeriod(
    manifest,
    chunkSourceFactory,
    mediaTransferListener,
    compositeSequenceableLoaderFactory,
    cmcdConfiguration,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher,
    manifestLoaderErrorThrower,
    allocator
) {
    override fun buildSampleStream(
        selection: ExoTrackSelection,
        positionUs: Long
    ): ChunkSampleStream<SsChunkSource> {
        // The position in trackGroups serves as the stream element index, both for the chunk
        // source and for the type lookup below, so the two must line up in order.
        val group = trackGroups.indexOf(selection.trackGroup)
        val chunkSource = chunkSourceFactory.createChunkSource(
            manifestLoaderErrorThrower, manifest, group, selection, transferListener, cmcdConfiguration
        )
        // The element's track type comes from the same index, so each stream is typed by the
        // manifest element it reads.
        val streamElementType = manifest.streamElements[group].type
        return RetryingChunkSampleStream(
            streamElementType,
            null,
            null,
            chunkSource,
            this,
            allocator,
            positionUs,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            mediaSourceEventDispatcher
        )
    }
}
