package com.bitmovin.player.core.source2

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.WrappingMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.http.HttpDataSourceFactory

/**
 * A [ProgressiveMediaSource] that creates its data sources through an [HttpDataSourceFactory] when available.
 * 1.4.1's [ProgressiveMediaSource] and its factory are final with a private constructor, so this wraps the
 * source the served factory builds (its periods are media3's own, without the retries of
 * ErrorAwareProgressiveMediaSource).
 */
class CustomProgressiveMediaSource(mediaSource: ProgressiveMediaSource) : WrappingMediaSource(mediaSource) {

    /**
     * Settings are passed on to the served factory, so they apply to every source it makes.
     */
    class Factory(
        dataSourceFactory: DataSource.Factory,
    ) : MediaSource.Factory {
        // An HttpDataSourceFactory is told the request is progressive media; any other factory
        // gets a plain createDataSource call.
        private val factory = ProgressiveMediaSource.Factory {
            if (dataSourceFactory is HttpDataSourceFactory) {
                dataSourceFactory.createDataSourceFor(HttpRequestType.MediaProgressive)
            } else {
                dataSourceFactory.createDataSource()
            }
        }

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider) =
            apply { factory.setDrmSessionManagerProvider(drmSessionManagerProvider) }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy) =
            apply { factory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy) }

        override fun getSupportedTypes(): IntArray = factory.supportedTypes

        override fun createMediaSource(mediaItem: MediaItem): MediaSource =
            CustomProgressiveMediaSource(factory.createMediaSource(mediaItem))
    }
}
