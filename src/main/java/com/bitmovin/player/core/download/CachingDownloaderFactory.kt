package com.bitmovin.player.core.download

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.Downloader
import com.bitmovin.player.core.download3.ThumbnailDownloadTask
import com.bitmovin.player.core.factories2.MimeTypes
import com.bitmovin.player.core.offline.ResourceIdentifierMapper
import com.bitmovin.player.core.offline.thumbVttFile
import com.bitmovin.player.offline.OfflineContent
import java.util.concurrent.Executor

internal class CachingDownloaderFactory(
    private val offlineContent: OfflineContent,
    private val cache: w1.b_2,
    private val upstreamDataSourceFactory: DataSource.Factory,
    executor: Executor
) : DefaultDownloaderFactory(
    buildCacheDataSourceFactory(
        offlineContent,
        cache,
        upstreamDataSourceFactory
    ),
    executor,
) {
    /**
     * WebVTT thumbnail requests bypass the default downloaders.
     */
    override fun createDownloader(request: DownloadRequest): Downloader {
        // WebVTT thumbnail files get their own downloader
        return if (request.mimeType == MimeTypes.TextMimeType.WebVtt.mimeType) {
            // Writes the thumbnail track to the content's thumbnail file through the same caching
            // data source.
            ThumbnailDownloadTask(
                request.uri,
                offlineContent.thumbVttFile,
                cacheDataSourceFactory
            )
        } else {
            super.createDownloader(request)
        }
    }

    companion object {
        private fun buildCacheDataSourceFactory(
            offlineContent: OfflineContent,
            cache: w1.b_2,
            upstreamDataSourceFactory: DataSource.Factory
        ): w1.f_2 {
            return w1.f_2().apply {
                setCache(cache)
                setUpstreamDataSourceFactory(upstreamDataSourceFactory)
                // A custom cache key is set only when the content has a resource identifier
                // callback, otherwise the default keys are used.
                offlineContent.resourceIdentifierCallback?.let {
                    val cacheKeyFunction =
                        ResourceIdentifierMapper.createResourceKeyResolver(it)
                    setCacheKeyFactory(w1.k_2 { dataSpec ->
                        computeCacheKey(cacheKeyFunction, dataSpec)
                    })
                }
            }
        }

        private fun computeCacheKey(
            cacheKeyFunction: (DataSpec) -> String,
            dataSpec: DataSpec
        ): String {
            return cacheKeyFunction(dataSpec)
        }
    }
}
