/*
 * Tunes the shared bandwidth meter, maps a source type to the HTTP request type used for its
 * manifest, and wraps the factories in a DataSourceFactoryHolder with cache-backed factories. Each
 * internal entry point passes straight through to a private function that does the work. The cache
 * step changes the holder in place: offline source configs get a writable cache from
 * CacheRegistry, with optional custom cache keys; other sources get the configured ExoPlayer cache
 * read-only, or no wrapping if there is none. It must therefore run after the holder is built and
 * before its factories are handed to media source factories.
 */
package com.bitmovin.player.core.datasource

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.http.BitmovinBandwidthMeter
import com.bitmovin.player.core.offline.ResourceIdentifierMapper
import com.bitmovin.player.core.offline2.CacheRegistry

/**
 * Overwrites the meter's bitrate estimate and sliding-window weight on every call, so whatever the
 * last call set is what the meter uses.
 */
internal fun configureBandwidth(
    dataSource: BitmovinBandwidthMeter,
    config: PlayerConfig,
) {
    applyBandwidthSettings(dataSource, config)
}

internal fun applyStringFunction(
    dataSource: (DataSpec) -> String,
    block: DataSpec,
): String {
    return invokeToString(dataSource, block)
}

/**
 * Changes the holder in place; if the source is not offline and no ExoPlayer cache is given, the
 * holder is left unchanged.
 */
internal fun configureSourceCache(
    dataSourceFactoryHolder: DataSourceFactoryHolder,
    sourceConfig: SourceConfig,
    exoPlayerCache: Cache?,
) {
    applySourceCache(
        dataSourceFactoryHolder,
        sourceConfig,
        exoPlayerCache,
    )
}

internal fun getHttpRequestType(sourceConfig: SourceConfig): HttpRequestType {
    return mapSourceTypeToRequestType(sourceConfig)
}

/**
 * Replaces each factory with a cache wrapper whose upstream is the previous factory, so calling
 * this twice would stack two cache layers; a null variant factory stays null.
 */
private fun applyCacheToFactories(
    dataSourceFactoryHolder: DataSourceFactoryHolder,
    cache: Cache,
    resourceIdentifierCallback: ResourceIdentifierCallback? = null,
    cacheReadOnly: Boolean = false,
) {
    dataSourceFactoryHolder.manifestDataSourceFactory = createCacheFactory(
        dataSourceFactoryHolder.manifestDataSourceFactory,
        cache,
        resourceIdentifierCallback,
        cacheReadOnly,
    )
    dataSourceFactoryHolder.variantDataSourceFactory =
        dataSourceFactoryHolder.variantDataSourceFactory?.let {
            createCacheFactory(
                it,
                cache,
                resourceIdentifierCallback,
                cacheReadOnly,
            )
        }
    dataSourceFactoryHolder.dataDataSourceFactory = createCacheFactory(
        dataSourceFactoryHolder.dataDataSourceFactory,
        cache,
        resourceIdentifierCallback,
        cacheReadOnly,
    )
}

/**
 * On a cache miss, data comes from the upstream factory and cached spans are read back through a
 * plain FileDataSource.
 */
private fun createCacheFactory(
    upstreamFactory: DataSource.Factory,
    cache: Cache,
    resourceIdentifierCallback: ResourceIdentifierCallback?,
    cacheReadOnly: Boolean,
): CacheDataSource.Factory {
    return CacheDataSource.Factory().apply {
        setCache(cache)
        setUpstreamDataSourceFactory(upstreamFactory)
        setCacheReadDataSourceFactory(FileDataSource.Factory())
        // Without a write sink, misses are fetched upstream but never stored, which makes the
        // cache read-only.
        if (!cacheReadOnly) {
            setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(cache))
        }

        // With no callback, the default CacheDataSource key factory is kept; with one, every
        // DataSpec's cache key is resolved through the callback's mapper.
        resourceIdentifierCallback?.let { identifierCallback ->
            val offlineResourceKeyResolver =
                ResourceIdentifierMapper.createResourceKeyResolver(identifierCallback)
            setCacheKeyFactory(
                CacheKeyFactory { applyStringFunction(offlineResourceKeyResolver, it) },
            )
        }
    }
}

private fun applySourceCache(
    dataSourceFactoryHolder: DataSourceFactoryHolder,
    sourceConfig: SourceConfig,
    exoPlayerCache: Cache?,
) {
    // Offline sources get the registry cache for their directory, writable, and keyed through
    // their resource identifier callback.
    if (sourceConfig is OfflineSourceConfig) {
        val cache = CacheRegistry.getCache(sourceConfig.cacheDirectory)
        applyCacheToFactories(
            dataSourceFactoryHolder,
            cache,
            sourceConfig.resourceIdentifierCallback,
            false,
        )
    } else if (exoPlayerCache != null) {
        // Non-offline sources may only read from the app-supplied ExoPlayer cache, using the
        // default keys.
        applyCacheToFactories(dataSourceFactoryHolder, exoPlayerCache, null, true)
    }
}

private fun applyBandwidthSettings(
    dataSource: BitmovinBandwidthMeter,
    config: PlayerConfig,
) {
    // A null or negative override falls back to the library default; 0 passes the `>= 0` check and
    // is used as is, while -1 becomes the default.
    val defaultBandwidthEstimate = config.adaptationConfig.initialBandwidthEstimateOverride
        ?.takeIf { it >= 0 } ?: DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE

    dataSource.setBitrateEstimate(defaultBandwidthEstimate)
    // Here 0 is rejected because the check is `> 0`; both 0 and -5 fall back to the default
    // maximum weight.
    dataSource.setSlidingWindowMaxWeight(
        config.tweaksConfig.bandwidthEstimateWeightLimit.takeIf { it > 0 }
            ?: DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT,
    )
}

/**
 * HLS maps to the master-playlist type because this type is only used for the first manifest
 * request; variant playlists get their own factory and type elsewhere.
 */
private fun mapSourceTypeToRequestType(sourceConfig: SourceConfig): HttpRequestType =
    when (sourceConfig.type) {
        SourceType.Dash -> HttpRequestType.ManifestDash
        SourceType.Hls -> HttpRequestType.ManifestHlsMaster
        SourceType.Smooth -> HttpRequestType.ManifestSmooth
        else -> HttpRequestType.Unknown
    }

private fun invokeToString(
    dataSource: (DataSpec) -> String,
    block: DataSpec,
): String {
    return dataSource.invoke(block)
}
