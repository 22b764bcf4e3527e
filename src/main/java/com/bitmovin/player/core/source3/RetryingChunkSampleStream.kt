package com.bitmovin.player.core.source3

import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher as s_2
import androidx.media3.exoplayer.drm.DrmSessionManager as w_2
import androidx.media3.common.Format as b_2
import androidx.media3.exoplayer.source.chunk.Chunk as g_2
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream as n_2
import androidx.media3.exoplayer.source.chunk.ChunkSource as o_2
import androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher as m0_2
import androidx.media3.exoplayer.source.SequenceableLoader.Callback as p1_2
import androidx.media3.exoplayer.upstream.Allocator as c_2
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy as d0_2
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction as f0_2
import androidx.media3.exoplayer.upstream.Loader as k0_2
import com.bitmovin.player.core.util2.NetworkErrorUtils
import java.io.IOException

/**
 * A chunk sample stream with a custom load error policy: loads failing with a retryable
 * error are retried with a reset error count, all other errors get the default handling.
 */
@Suppress("LongParameterList")
internal class RetryingChunkSampleStream<T : o_2>(
    primaryTrackType: Int,
    embeddedTrackTypes: IntArray?,
    embeddedTrackFormats: Array<b_2>?,
    chunkSource: T,
    callback: p1_2<n_2<T>>,
    allocator: c_2,
    positionUs: Long,
    drmSessionManager: w_2,
    drmEventDispatcher: s_2,
    loadErrorHandlingPolicy: d0_2,
    mediaSourceEventDispatcher: m0_2,
) : n_2<T>(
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
        loadable: g_2,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): f0_2 {
        // Retryable errors return RETRY_RESET_ERROR_COUNT, so repeated transient failures never
        // exhaust the default policy's retry limit.
        return if (NetworkErrorUtils.isRetryableError(error)) {
            k0_2.RETRY_RESET_ERROR_COUNT
        } else {
            // Non-retryable errors keep the default handling, including its errorCount-based
            // limits.
            super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)
        }
    }
}
