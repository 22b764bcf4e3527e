package com.bitmovin.player.core.datasource

import com.bitmovin.player.core.dash.CustomDashChunkSource
import com.bitmovin.player.core.dash.timedelegate.CustomDashMediaSourceFactory
import com.bitmovin.player.core.hls.SniffingHlsExtractorFactory
import com.bitmovin.player.core.smoothstreaming.SmoothStreamingChunkSourceFactory
import com.bitmovin.player.core.smoothstreaming.SmoothStreamingMediaSource

/**
 * Both arguments are passed to the sniffing factory unchanged; the flag comes from the HLS tweaks
 * config.
 */
internal fun createExtractorFactory(useFiletypeForFallback: Boolean): SniffingHlsExtractorFactory {
    return SniffingHlsExtractorFactory(4, useFiletypeForFallback)
}

/**
 * The chunk source loads through the manifest factory, while the media source itself gets the data
 * factory.
 */
internal fun createStreamingFactory(factoryHolder: DataSourceFactoryHolder): SmoothStreamingMediaSource.Factory {
    return SmoothStreamingMediaSource.Factory(
        SmoothStreamingChunkSourceFactory(factoryHolder.getManifestDataSourceFactory()),
        factoryHolder.getDataDataSourceFactory()
    )
}

/**
 * Only the chunk source factory is supplied by the caller; the data factory always comes from the
 * holder.
 */
internal fun createDashChunkSourceFactory(
    factoryHolder: DataSourceFactoryHolder,
    chunkSourceFactory: CustomDashChunkSource.Factory
): CustomDashMediaSourceFactory {
    return CustomDashMediaSourceFactory(
        chunkSourceFactory, factoryHolder.getDataDataSourceFactory()
    )
}
