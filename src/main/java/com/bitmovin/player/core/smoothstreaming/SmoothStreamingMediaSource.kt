/*
 * Customizes media3 Smooth Streaming playback in two ways. Manifest load errors judged retryable
 * are retried with the error count reset, and periods are built as SmoothStreamingMediaPeriod. The
 * nested factory follows the media3 factory's createMediaSource but constructs this subclass,
 * passing through its chunk source factory, CMCD configuration, DRM manager, load error policy and
 * live presentation delay. Each created period is recorded in mediaPeriods.
 */
package com.bitmovin.player.core.smoothstreaming

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.offline.FilteringManifestParser
import androidx.media3.exoplayer.smoothstreaming.SsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.bitmovin.player.core.util2.isRetryableError
import java.io.IOException

// SsMediaSource that resets the error count on retryable manifest load errors
// and creates SmoothStreamingMediaPeriod instances.
internal class SmoothStreamingMediaSource(
    mediaItem: MediaItem,
    manifest: SsManifest?,
    manifestDataSourceFactory: DataSource.Factory?,
    manifestParser: ParsingLoadable.Parser<out SsManifest>?,
    chunkSourceFactory: SsChunkSource.Factory,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    cmcdConfiguration: CmcdConfiguration?,
    drmSessionManager: DrmSessionManager,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    livePresentationDelayMs: Long,
) : SsMediaSource(
    mediaItem,
    manifest,
    manifestDataSourceFactory,
    manifestParser,
    chunkSourceFactory,
    compositeSequenceableLoaderFactory,
    cmcdConfiguration,
    drmSessionManager,
    loadErrorHandlingPolicy,
    livePresentationDelayMs,
) {

    /**
     * Retryable errors return RETRY_RESET_ERROR_COUNT, so they never use up the policy's retry
     * limit. For example, a third retryable failure in a row is retried as if it were the first.
     * Any other error falls through to the base handling with the original errorCount.
     */
    override fun onLoadError(
        loadable: ParsingLoadable<SsManifest>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): Loader.LoadErrorAction = error
        .takeIf { it.isRetryableError }
        ?.let { Loader.RETRY_RESET_ERROR_COUNT }
        ?: super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)

    /**
     * Overrides the deprecated three-argument form. The period shares this source's current
     * manifest and gets event dispatchers bound to the given id.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): SmoothStreamingMediaPeriod =
        SmoothStreamingMediaPeriod(
            manifest = manifest,
            chunkSourceFactory = chunkSourceFactory,
            mediaTransferListener = mediaTransferListener,
            compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory,
            cmcdConfiguration = cmcdConfiguration,
            drmSessionManager = drmSessionManager,
            drmEventDispatcher = createDrmEventDispatcher(id),
            loadErrorHandlingPolicy = loadErrorHandlingPolicy,
            mediaSourceEventDispatcher = createEventDispatcher(id),
            manifestLoaderErrorThrower = manifestLoaderErrorThrower,
            allocator = allocator
        ).also(mediaPeriods::add)

    class SmoothStreamingMediaSourceFactory(
        chunkSourceFactory: SsChunkSource.Factory,
        manifestDataSourceFactory: DataSource.Factory?
    ) : SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory) {

        override fun createMediaSource(mediaItem: MediaItem): SsMediaSource {
            // A media item without localConfiguration throws IllegalStateException here.
            val localConfiguration = checkNotNull(mediaItem.localConfiguration)
            val streamKeys = localConfiguration.streamKeys
            // A parser set on the factory wins. Otherwise a new SsManifestParser is used, wrapped
            // in FilteringManifestParser when the item lists stream keys so that the parsed
            // manifest keeps only those streams.
            val manifestParser = manifestParser.let { manifestParser ->
                if (manifestParser != null) {
                    manifestParser
                } else {
                    var manifestParser: ParsingLoadable.Parser<out SsManifest> = SsManifestParser()
                    if (streamKeys.isNotEmpty()) {
                        manifestParser = FilteringManifestParser(manifestParser, streamKeys)
                    }
                    manifestParser
                }
            }
            // Without a CMCD configuration factory the configuration stays null.
            val cmcdConfiguration = cmcdConfigurationFactory?.createCmcdConfiguration(mediaItem)
            // With manifest null, the source loads the manifest itself through
            // manifestDataSourceFactory and the chosen parser.
            return SmoothStreamingMediaSource(
                mediaItem = mediaItem,
                manifest = null,
                manifestDataSourceFactory = manifestDataSourceFactory,
                manifestParser = manifestParser,
                chunkSourceFactory = chunkSourceFactory,
                compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory,
                cmcdConfiguration = cmcdConfiguration,
                drmSessionManager = drmSessionManagerProvider.get(mediaItem),
                loadErrorHandlingPolicy = loadErrorHandlingPolicy,
                livePresentationDelayMs = livePresentationDelayMs,
            )
        }

    }

}
