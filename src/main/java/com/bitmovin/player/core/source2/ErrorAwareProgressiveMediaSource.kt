/*
 * A progressive media period that keeps retrying any load error the retryable check accepts,
 * without letting its error count grow; other errors follow the standard policy.
 */
package com.bitmovin.player.core.source2

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import com.bitmovin.player.core.util2.isRetryableError
import java.io.IOException

/**
 * All constructor arguments are passed unchanged to ProgressiveMediaPeriod.
 */
class ErrorAwareProgressiveMediaSource(
    uri: Uri,
    dataSource: DataSource,
    progressiveMediaExtractor: ProgressiveMediaExtractor,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher,
    listener: ProgressiveMediaPeriod.Listener,
    allocator: Allocator,
    customCacheKey: String?,
    continueLoadingCheckIntervalBytes: Int
) : ProgressiveMediaPeriod(
    uri,
    dataSource,
    progressiveMediaExtractor,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher,
    listener,
    allocator,
    customCacheKey,
    continueLoadingCheckIntervalBytes
) {
    /**
     * Called by the loader when a load of this period fails; the returned action decides whether
     * to retry.
     */
    override fun onLoadError(
        loadable: ProgressiveMediaPeriod.ExtractingLoadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        return if (error.isRetryableError()) {
            // Retries and resets the count, so a run of retryable failures never reaches the
            // policy's retry limit and never ends in a fatal error.
            Loader.RETRY_RESET_ERROR_COUNT
        } else {
            // Non-retryable errors go through the inherited handling, which consults the load
            // error handling policy with errorCount.
            super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)
        }
    }
}
