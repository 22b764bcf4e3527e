/*
 * Builds the playable media source for one source ID each time it is asked. It looks up the
 * source, builds new data source factories for it, picks the media source factory for the source
 * type and attaches the DRM provider. It then registers DRM and load listeners on the main handler
 * and wraps the result with the controller. The data factory is then reused to build subtitle
 * sources, whose formats are reported to the controller before everything is merged into one media
 * source.
 */
package com.bitmovin.player.core.datasource

import android.os.Handler
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.drm.DrmSessionErrorHandler
import com.bitmovin.player.core.quality2.DownloadQualityObserver
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.source2.MediaSourceController
import java.io.IOException

/**
 * This class is responsible for creating media sources for sources
 * by wrapping them with [MediaSourceController] and managing the data sources for them.
 */
internal class SourceMediaSourceProvider(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    private val sourceProvider: SourceProvider,
    private val mediaSourceListener: MediaSourceController,
    private val dataSourceFactoryProvider: DataSourceFactoryHolderProvider,
    private val mediaSourceFactoryProvider: MediaSourceFactoryProvider,
    private val subtitleMediaSourceFactory: SubtitleMediaSourceProvider,
    private val downloadQualityTranslator: DownloadQualityObserver,
) : MediaSourceCreator {
    /**
     * Every call builds new factories, so bandwidth and cache setup run again for each media
     * source that is created.
     */
    @Throws(ExoPlaybackException::class, IOException::class)
    override fun createMediaSource(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource {
        val source = sourceProvider.getSourceById(sourceId)
        val dataSourceFactoryHolder = dataSourceFactoryProvider.createDataSourceFactoryHolder(source)
        // The `when` covers each SourceType without an else branch, so adding a type means adding
        // a factory choice here.
        val mediaSourceFactory: MediaSource.Factory = when (source.config.type) {
            SourceType.Dash -> mediaSourceFactoryProvider.createDashMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Hls -> mediaSourceFactoryProvider.createHlsMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Smooth -> mediaSourceFactoryProvider.createSsMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Progressive -> mediaSourceFactoryProvider.createCustomMediaSourceFactory(dataSourceFactoryHolder)
        }
        drmSessionManagerProvider?.let(mediaSourceFactory::setDrmSessionManagerProvider)
        val mediaSource = mediaSourceFactory.createMediaSource(source.createMediaSourceForConfig(playerConfig))

        // DRM session errors are sent to the source's deficiency service, and load events feed the
        // download quality observer; both callbacks run on the main handler.
        mediaSource.addDrmEventListener(mainHandler, DrmSessionErrorHandler(source.deficiencyService))
        mediaSource.addEventListener(mainHandler, downloadQualityTranslator)
        // The listeners are attached to the unwrapped source; from here on, the controller's
        // wrapper is what gets merged.
        val wrappedMediaSource = mediaSource.wrapMediaSource(mediaSourceListener)

        // Create subtitle media sources for the configured subtitle tracks
        val subtitleConfigurations = subtitleMediaSourceFactory.createSubtitleMediaSources(
            source.config.subtitleTracks,
            dataSourceFactoryHolder.dataDataSourceFactory,
        )

        // Subtitle formats are reported to the controller before merging; with no subtitle tracks,
        // this reports an empty list.
        val format = subtitleConfigurations.map { it.format }
        mediaSourceListener.onFormatsChanged(format.toList())

        // Merge the wrapped MediaSource and the subtitle media sources into a single MediaSource
        return mergeMediaSources(wrappedMediaSource, subtitleConfigurations)
    }
}
