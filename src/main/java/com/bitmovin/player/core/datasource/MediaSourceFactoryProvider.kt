package com.bitmovin.player.core.datasource

import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import com.bitmovin.player.core.source2.CustomProgressiveMediaSource

/**
 * Responsible for producing a MediaSourceFactory based on a given DataSourceFactoryHolder instance.
 */
internal sealed interface MediaSourceFactoryProvider {

    /** Creates a MediaSourceFactory for HLS Stream Sources */
    fun createHlsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): HlsMediaSource.Factory

    /** Creates a MediaSourceFactory for custom Integrated Sources */
    fun createCustomMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): CustomProgressiveMediaSource.Factory

    /** Creates a MediaSourceFactory for SS Stream Sources */
    fun createSsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): SsMediaSource.Factory

    /** Creates a MediaSourceFactory for DASH Stream Sources */
    fun createDashMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): DashMediaSource.Factory
}
