/*
 * Creates media3 downloaders that read and write through one cache data source factory, optionally
 * keyed by the offline content's resource identifier callback. The public constructor builds that
 * factory and hands it both to the parent DefaultDownloaderFactory and to this class.
 * createDownloader can then give WebVTT thumbnail requests a ThumbnailDownloadTask on the same
 * cache, while every other request goes to the parent.
 */
package com.bitmovin.player.core.download

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.Downloader
import com.bitmovin.player.core.download3.ThumbnailDownloadTask
import com.bitmovin.player.core.factories2.MimeType
import com.bitmovin.player.core.offline.ResourceIdentifierMapper
import com.bitmovin.player.core.offline.thumbVttFile
import com.bitmovin.player.offline.OfflineContent
import java.util.concurrent.Executor

/**
 * Private, so the cache data source factory is always the one buildCacheDataSourceFactory made
 * from the offline content.
 */
internal class CachingDownloaderFactory private constructor(
    private val offlineContent: OfflineContent,
    // DefaultDownloaderFactory keeps its factory private in media3 1.4.1, so this one keeps its own.
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    executor: Executor
) : DefaultDownloaderFactory(cacheDataSourceFactory, executor) {
    constructor(
        offlineContent: OfflineContent,
        cache: Cache,
        upstreamDataSourceFactory: DataSource.Factory,
        executor: Executor
    ) : this(
        offlineContent,
        buildCacheDataSourceFactory(
            offlineContent,
            cache,
            upstreamDataSourceFactory
        ),
        executor,
    )

    /**
     * The MIME type must equal the WebVtt value exactly; such a request is written to the
     * content's thumbVttFile.
     */
    override fun createDownloader(request: DownloadRequest): Downloader {
        // WebVTT thumbnail files get their own downloader
        return if (request.mimeType == MimeType.TextMimeType.WebVtt.value) {
            ThumbnailDownloadTask(
                request.uri,
                offlineContent.thumbVttFile(),
                cacheDataSourceFactory
            )
        } else {
            // Any other MIME type, including none, gets the parent's downloader, which uses the
            // same cache factory.
            super.createDownloader(request)
        }
    }

    companion object {
        /**
         * Without a resource identifier callback, no cache key factory is set, so CacheDataSource
         * keeps its default keys.
         */
        private fun buildCacheDataSourceFactory(
            offlineContent: OfflineContent,
            cache: Cache,
            upstreamDataSourceFactory: DataSource.Factory
        ): CacheDataSource.Factory {
            return CacheDataSource.Factory().apply {
                setCache(cache)
                setUpstreamDataSourceFactory(upstreamDataSourceFactory)
                // With a callback, every cache key comes from the resolver that
                // ResourceIdentifierMapper builds from it.
                offlineContent.resourceIdentifierCallback?.let {
                    val cacheKeyFunction =
                        ResourceIdentifierMapper.createResourceKeyResolver(it)
                    setCacheKeyFactory(CacheKeyFactory { dataSpec ->
                        computeCacheKey(cacheKeyFunction, dataSpec)
                    })
                }
            }
        }

        /**
         * Adapts the resolver function to the CacheKeyFactory interface.
         */
        private fun computeCacheKey(
            cacheKeyFunction: (DataSpec) -> String,
            dataSpec: DataSpec
        ): String {
            return cacheKeyFunction(dataSpec)
        }
    }
}
