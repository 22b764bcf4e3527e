package com.bitmovin.player.core.datasource

import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import com.bitmovin.player.core.dash.CustomDashChunkSource
import com.bitmovin.player.core.smoothstreaming.SmoothStreamingChunkSourceFactory

/**
 * The chunk source loads through the manifest factory, while the media source itself gets the data
 * factory. Media3's own factories: 1.4.1's SsMediaSource and DashMediaSource are final.
 */
internal fun createStreamingFactory(factoryHolder: DataSourceFactoryHolder): SsMediaSource.Factory {
    return SsMediaSource.Factory(
        SmoothStreamingChunkSourceFactory(factoryHolder.manifestDataSourceFactory),
        factoryHolder.dataDataSourceFactory
    )
}

/**
 * Only the chunk source factory is supplied by the caller; the data factory always comes from the
 * holder.
 */
internal fun createDashChunkSourceFactory(
    factoryHolder: DataSourceFactoryHolder,
    chunkSourceFactory: CustomDashChunkSource.Factory
): DashMediaSource.Factory {
    return DashMediaSource.Factory(
        chunkSourceFactory, factoryHolder.dataDataSourceFactory
    )
}
