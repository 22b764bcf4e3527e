/*
 * Passes every constructor argument unchanged to media3's ChunkSampleStream and changes only how
 * failed chunk loads are answered. The choice rests on NetworkErrorUtils.isRetryableError alone;
 * the loadable, the timings and the error count are used only on the fallback path.
 */
package com.bitmovin.player.core.source3

import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher as s_2
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.chunk.Chunk
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream
import androidx.media3.exoplayer.source.chunk.ChunkSource
import androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher as m0_2
import androidx.media3.exoplayer.source.SequenceableLoader.Callback
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction
import androidx.media3.exoplayer.upstream.Loader
import com.bitmovin.player.core.util2.NetworkErrorUtils
import java.io.IOException

/**
 * A chunk sample stream with a custom load error policy: loads failing with a retryable
 * error are retried with a reset error count, all other errors get the default handling.
 */
@Suppress("LongParameterList")
internal class RetryingChunkSampleStream<T : ChunkSource>(
    primaryTrackType: Int,
    embeddedTrackTypes: IntArray?,
    embeddedTrackFormats: Array<Format>?,
    chunkSource: T,
    callback: Callback<ChunkSampleStream<T>>,
    allocator: Allocator,
    positionUs: Long,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: s_2,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    mediaSourceEventDispatcher: m0_2,
) : ChunkSampleStream<T>(
    primaryTrackType,
    embeddedTrackTypes,
    embeddedTrackFormats,
    chunkSource,
    callback,
    allocator,
    positionUs,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher,
) {
    override fun onLoadError(
        loadable: Chunk,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        // RETRY_RESET_ERROR_COUNT makes the Loader retry and restart its error count at zero, so
        // repeated retryable failures never build up a count that the policy could turn into a
        // fatal error.
        return if (NetworkErrorUtils.isRetryableError(error)) {
            Loader.RETRY_RESET_ERROR_COUNT
        } else {
            // Non-retryable errors get ChunkSampleStream's own handling, which consults the
            // injected loadErrorHandlingPolicy.
            super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)
        }
    }
}
