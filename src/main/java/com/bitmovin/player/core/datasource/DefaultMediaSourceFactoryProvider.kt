package com.bitmovin.player.core.datasource

import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import com.bitmovin.player.core.dash.CustomDashChunkSource
import com.bitmovin.player.core.dash.timedelegate.DashMediaSourceTimeDelegate
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.hls.HttpTypeAwareDataSourceFactory
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source2.CompositeLoaderFactory
import com.bitmovin.player.core.source2.CustomProgressiveMediaSource

/** Default implementation for MediaSourceFactoryProvider interface */
internal class DefaultMediaSourceFactoryProvider(
    private val configService: PlayerEnvironment,
    private val bitmovinDashMediaSourceTimeDelegate: DashMediaSourceTimeDelegate,
    private val loaderFactory: CompositeLoaderFactory,
    private val baseUrlExclusionList: BaseUrlExclusionList,
    val eventEmitter: SourceEventEmitter
) : MediaSourceFactoryProvider {

    /** Creates a MediaSourceFactory for HLS Stream Sources */
    override fun createHlsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): HlsMediaSource.Factory {
        // Manifest requests go through an HTTP-type-aware wrapper. Media3's HLS module is not
        // served: its factory is the stand-in's, without the customised module's extractor,
        // chunkless-preparation, loader and playlist-tracker settings.
        return HlsMediaSource
            .Factory(HttpTypeAwareDataSourceFactory(factoryHolder.manifestDataSourceFactory))
    }

    /** Creates a MediaSourceFactory for custom Integrated Sources */
    override fun createCustomMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): CustomProgressiveMediaSource.Factory {
        return CustomProgressiveMediaSource.Factory(factoryHolder.manifestDataSourceFactory)
    }

    /** Creates a MediaSourceFactory for SS Stream Sources */
    override fun createSsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): SsMediaSource.Factory {
        // A negative live edge offset leaves the factory's own presentation delay untouched; for
        // example, 3 seconds becomes 3000 ms.
        return createStreamingFactory(factoryHolder)
            .setCompositeSequenceableLoaderFactory(loaderFactory)
            .also { mediaSourceFactory ->
                configService
                    .playerConfig
                    .liveConfig
                    .liveEdgeOffset
                    .takeIf { it >= 0 }
                    ?.let { liveEdgeOffset ->
                        mediaSourceFactory.setLivePresentationDelayMs(
                            liveEdgeOffset.toMillis()
                        )
                    }
            }
    }

    /** Creates a MediaSourceFactory for DASH Stream Sources */
    override fun createDashMediaSourceFactory(
        factoryHolder: DataSourceFactoryHolder
    ): DashMediaSource.Factory {
        return createDashChunkSourceFactory(
            factoryHolder, CustomDashChunkSource.Factory(factoryHolder.manifestDataSourceFactory)
        )
            .also {
                // 1.4.1's DashMediaSource.Factory has none of the customised media3's low-latency,
                // window-update-interval (from tweaksConfig.localDynamicDashWindowUpdateInterval),
                // time-delegate and base-URL-exclusion setters, and the library's warning manifest
                // parser (dash2/BitmovinDashManifestParser) is out: media3's own parser and timing.
                it.setCompositeSequenceableLoaderFactory(loaderFactory)
            }
    }
}
