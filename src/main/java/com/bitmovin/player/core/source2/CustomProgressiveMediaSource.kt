package com.bitmovin.player.core.source2

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.http.HttpDataSourceFactory

/**
 * A [ProgressiveMediaSource] that creates its data sources through an [HttpDataSourceFactory] when available
 * and whose periods retry on retryable network errors.
 */
class CustomProgressiveMediaSource(
    mediaItem: MediaItem,
    dataSourceFactory: DataSource.Factory,
    progressiveMediaExtractorFactory: ProgressiveMediaExtractor.Factory,
    drmSessionManager: DrmSessionManager,
    loadableLoadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    continueLoadingCheckIntervalBytes: Int
) : ProgressiveMediaSource(
    mediaItem,
    dataSourceFactory,
    progressiveMediaExtractorFactory,
    drmSessionManager,
    loadableLoadErrorHandlingPolicy,
    continueLoadingCheckIntervalBytes
) {

    /**
     * Builds the same period as ProgressiveMediaSource, except for where the data source comes
     * from and the retry behaviour of ErrorAwareProgressiveMediaSource.
     */
    override fun createPeriod(id: MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod {
        // An HttpDataSourceFactory is told the request is progressive media; any other factory
        // gets a plain createDataSource call.
        val dataSource: DataSource = dataSourceFactory.let { factory ->
            if (factory is HttpDataSourceFactory) {
                factory.createDataSourceFor(HttpRequestType.MediaProgressive)
            } else {
                factory.createDataSource()
            }
        }
        // Copied to a local so the null check also covers the call that follows.
        val transferListener = this.transferListener
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener)
        }
        // This source is passed as the period listener, so the period reports back to it as in the
        // base class.
        return ErrorAwareProgressiveMediaSource(
            localConfiguration.uri,
            dataSource,
            progressiveMediaExtractorFactory.createProgressiveMediaExtractor(playerId),
            drmSessionManager,
            createDrmEventDispatcher(id),
            loadableLoadErrorHandlingPolicy,
            createEventDispatcher(id),
            this,
            allocator,
            localConfiguration.customCacheKey,
            continueLoadingCheckIntervalBytes
        )
    }

    /**
     * Overrides only createMediaSource, so the settings kept by the base factory still apply to
     * every source it makes.
     */
    class Factory(
        dataSourceFactory: DataSource.Factory,
    ) : ProgressiveMediaSource.Factory(dataSourceFactory) {
        override fun createMediaSource(mediaItem: MediaItem): ProgressiveMediaSource =
            CustomProgressiveMediaSource(
                mediaItem,
                dataSourceFactory,
                progressiveMediaExtractorFactory,
                drmSessionManagerProvider.get(mediaItem),
                loadErrorHandlingPolicy,
                continueLoadingCheckIntervalBytes
            )
    }
}
