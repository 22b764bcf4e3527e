package com.bitmovin.player.core.datasource

import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.dash.CustomDashChunkSource
import com.bitmovin.player.core.dash.timedelegate.DashMediaSourceTimeDelegate
import com.bitmovin.player.core.dash2.DashManifestParser
import com.bitmovin.player.core.events.SourceEventEmitter2
import com.bitmovin.player.core.factories2.toMillis
import com.bitmovin.player.core.factories2.toSeconds
import com.bitmovin.player.core.hls.CustomHlsMediaSource
import com.bitmovin.player.core.hls.HttpTypeAwareDataSourceFactory
import com.bitmovin.player.core.hlsplaylist.CustomHlsPlaylistTracker
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source2.CompositeLoaderFactory
import com.bitmovin.player.core.source2.CustomProgressiveMediaSource

/** Default implementation for MediaSourceFactoryProvider interface */
internal class DefaultMediaSourceFactoryProvider(
    private val configService: PlayerEnvironment,
    private val bitmovinDashMediaSourceTimeDelegate: DashMediaSourceTimeDelegate,
    private val loaderFactory: CompositeLoaderFactory,
    private val baseUrlExclusionList: BaseUrlExclusionList,
    private val eventEmitter: SourceEventEmitter2
) : MediaSourceFactoryProvider {

    /**
     * Builds the tracker with separate factories for media playlists (data) and variant playlists;
     * the variant factory is asserted non-null, so a holder without one throws here.
     */
    private fun createPlaylistTracker(
        factoryHolder: DataSourceFactoryHolder,
        hlsDataSourceFactory: HlsDataSourceFactory,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        playlistParserFactory: HlsPlaylistParserFactory
    ): HlsPlaylistTracker {
        return CustomHlsPlaylistTracker(
            DefaultHlsDataSourceFactory(factoryHolder.getDataDataSourceFactory()),
            DefaultHlsDataSourceFactory(factoryHolder.getVariantDataSourceFactory()!!),
            loadErrorHandlingPolicy,
            playlistParserFactory
        )
    }

    /** Creates a MediaSourceFactory for HLS Stream Sources */
    override fun createHlsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): HlsMediaSource.Factory {
        // Manifest requests go through an HTTP-type-aware wrapper, while playlist loading is
        // delegated to the custom tracker built below.
        return CustomHlsMediaSource
            .Factory(HttpTypeAwareDataSourceFactory(factoryHolder.getManifestDataSourceFactory()))
            .setExtractorFactory(createExtractorFactory(configService.playerConfig.tweaksConfig.useFiletypeExtractorFallbackForHls))
            .setAllowChunklessPreparation(configService.playerConfig.tweaksConfig.allowChunklessPreparationForHls)
            .setCompositeSequenceableLoaderFactory(loaderFactory)
            .setPlaylistTrackerFactory { hlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory ->
                createPlaylistTracker(factoryHolder, hlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory)
            }
    }

    /** Creates a MediaSourceFactory for custom Integrated Sources */
    override fun createCustomMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): CustomProgressiveMediaSource.Factory {
        return CustomProgressiveMediaSource.Factory(factoryHolder.getManifestDataSourceFactory())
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
        // A null or negative configured interval yields null, so the fallbacks below apply; a
        // non-negative value is passed on as a whole number of seconds.
        val defaultLocalDynamicDashWindowUpdateInterval = configService
            .playerConfig
            .tweaksConfig
            .localDynamicDashWindowUpdateInterval
            ?.takeIf { it >= 0 }
            ?.let { timeInterval ->
                timeInterval.toSeconds().toInt()
            }

        return createDashChunkSourceFactory(
            factoryHolder, CustomDashChunkSource.Factory(factoryHolder.getManifestDataSourceFactory())
        )
            .also {
                // Fallback update intervals are given in milliseconds
                if (configService.playerConfig.liveConfig.lowLatencyConfig != null) {
                    // With a low latency config present, the factory's own low latency mode is
                    // switched off and timing comes from the injected time delegate.
                    it.setLowLatencyEnabled(false)
                    // The fallback here is 100 ms, against 5000 ms when no low latency config is
                    // set.
                    it.setLocalDynamicWindowUpdateIntervalMs(
                        defaultLocalDynamicDashWindowUpdateInterval ?: 100
                    )
                    it.setTimeDelegate(bitmovinDashMediaSourceTimeDelegate)
                } else {
                    it.setLocalDynamicWindowUpdateIntervalMs(
                        defaultLocalDynamicDashWindowUpdateInterval ?: 5000
                    )
                }
                // Parser warnings are surfaced to the app as source warning events instead of
                // failing the load.
                it.setManifestParser(DashManifestParser { code, message ->
                    eventEmitter.emit(SourceEvent.Warning(code, message))
                })
                it.setCompositeSequenceableLoaderFactory(loaderFactory)
                // The exclusion list is shared through the constructor, so base URLs excluded by
                // one source stay excluded for others using it.
                it.setBaseUrlExclusionList(baseUrlExclusionList)
            }
    }
}
