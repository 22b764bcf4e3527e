/*
 * Assembles the DataSourceFactoryHolder for one source. It first resets the shared bandwidth meter
 * from the player config, then creates one HTTP factory that all request chains share. Each chain
 * wraps that HTTP factory in a ConfiguredDataSourceFactory, then a MetricsDataSourceFactory and
 * then a DefaultDataSourceFactory, all tagged with one request type: the manifest chain uses the
 * source's type, the data chain uses Unknown and an HLS-only chain uses the variant type. Cache
 * wrapping is applied last, to the finished holder.
 */
package com.bitmovin.player.core.datasource

import android.content.Context
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource.Factory
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.R
import com.bitmovin.player.core.http.BitmovinBandwidthMeter
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory
import com.bitmovin.player.core.http.ConfiguredDataSourceFactory
import com.bitmovin.player.core.http.DefaultHttpDataSourceFactory as DefaultDataSourceFactory
import com.bitmovin.player.core.http.MetricsDataSourceFactory
import com.bitmovin.player.core.http.MetricsHttpDataSource
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.PlayerEnvironment

internal class DefaultDataSourceFactoryHolderProvider(
    private val context: Context,
    private val configService: PlayerEnvironment,
    private val bandwidthMeter: BitmovinBandwidthMeter,
) : DataSourceFactoryHolderProvider {
    override fun createDataSourceFactoryHolder(source: ManagedSource): DataSourceFactoryHolder {
        // The config is read again on each call, so config changes affect only holders created
        // afterwards.
        val config = configService.playerConfig
        // The meter is shared, so building a holder for any source resets its initial estimate for
        // every user of the meter.
        configureBandwidth(bandwidthMeter, config)
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        // Forwards data source warnings to the source's event emitter
        val warningReporter: (SourceWarningCode, String) -> Unit = { code, message ->
            source.eventEmitter.emit(SourceEvent.Warning(code, message))
        }
        // One HTTP factory backs all three chains, so they all measure through the same meter and
        // report warnings through the same source emitter.
        val httpDataSourceFactory = BitmovinHttpDataSourceFactory(
            userAgent,
            bandwidthMeter,
            DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
            DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
            false,
            true,
            warningReporter,
        )

        // The request type is passed to both the configured factory and the metrics wrapper so
        // that both tag manifest requests the same way, e.g. a DASH source gives ManifestDash in
        // both places.
        val dashHlsSmoothDataSourceFactory = DefaultDataSourceFactory(
            context,
            bandwidthMeter,
            createRequestDataSource(
                getHttpRequestType(source.config),
                ConfiguredDataSourceFactory(
                    getHttpRequestType(source.config),
                    httpDataSourceFactory,
                    config.networkConfig,
                    warningReporter,
                ),
                source.eventEmitter.createDownloadListener(),
            ),
        )
        // The data chain, which also serves subtitles, tags requests as Unknown because they are
        // not manifest requests.
        val progressiveDataSourceFactory = DefaultDataSourceFactory(
            context,
            bandwidthMeter,
            createRequestDataSource(
                HttpRequestType.Unknown,
                ConfiguredDataSourceFactory(
                    HttpRequestType.Unknown,
                    httpDataSourceFactory,
                    config.networkConfig,
                    warningReporter,
                ),
                source.eventEmitter.createDownloadListener(),
            ),
        )
        // Only HLS sources get a variant factory; for other types it stays null and the cache step
        // skips it.
        val variantDataSourceFactory = when (source.config.type) {
            SourceType.Hls -> DefaultDataSourceFactory(
                context,
                bandwidthMeter,
                createRequestDataSource(
                    HttpRequestType.ManifestHlsVariant,
                    ConfiguredDataSourceFactory(
                        HttpRequestType.ManifestHlsVariant,
                        httpDataSourceFactory,
                        config.networkConfig,
                        warningReporter,
                    ),
                    source.eventEmitter.createDownloadListener(),
                ),
            )

            else -> null
        }

        // Nullable; it is only used when the source config is not an offline config.
        val exoPlayerCache = config.tweaksConfig.exoPlayerCache

        val holder = DataSourceFactoryHolder(
            dashHlsSmoothDataSourceFactory,
            progressiveDataSourceFactory,
            variantDataSourceFactory,
        )

        // Runs after the holder exists because it replaces the holder's factories with cache
        // wrappers.
        configureSourceCache(
            holder,
            source.config,
            exoPlayerCache,
        )

        return holder
    }

    /**
     * Each call is given a new download listener from the source's emitter, so every chain reports
     * its metrics separately.
     */
    internal fun createRequestDataSource(
        httpRequestType: HttpRequestType,
        customizableDataSourceFactory: Factory,
        metricCallback: MetricsHttpDataSource.Listener,
    ): MetricsDataSourceFactory = MetricsDataSourceFactory(
        httpRequestType,
        customizableDataSourceFactory,
        metricCallback,
    )
}
