/*
 * Supplies thumbnails for one source from one of three places: a WebVTT track named in the source
 * config, image media playlists listed as #EXT-X-IMAGE-STREAM-INF tags in an HLS multivariant
 * playlist, or a DASH manifest read on each request. Construction launches a main-scope coroutine
 * that loads the configured track before checking the current timeline, and registers a listener
 * so later HLS manifests are checked too. Parsed tracks reach the shared ThumbnailCache through
 * loadThumbnails, while DASH thumbnails are extracted directly in getThumbnail. Once a configured
 * track is loaded, timeline changes and DASH lookups are ignored, and dispose detaches the
 * listener and cancels pending work.
 */
package com.bitmovin.player.core.thumbnail

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.hls.HlsManifest
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.dash.BaseUrlSelector
import com.bitmovin.player.core.events.SourceEventEmitterImpl
import com.bitmovin.player.core.factories2.DeviceInformationProvider
import com.bitmovin.player.core.factories2.ManifestLoader
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.findWindowForSource
import com.bitmovin.player.core.factory.getDashManifest
import com.bitmovin.player.core.factory.getPeriodIndexAtTime
import com.bitmovin.player.core.playback.DashThumbnailExtractor
import com.bitmovin.player.core.playback.ThumbnailResult
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.thumbnail2.ImageMediaPlaylistParser
import com.bitmovin.player.core.thumbnail2.ImageStreamInfoResult
import com.bitmovin.player.core.thumbnail2.parseImageStreamInfo
import com.bitmovin.player.core.util2.SourceEventReporter
import com.bitmovin.player.core.session.ThumbnailTrackParser as WebVttThumbnailTrackParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Provides thumbnail data.
 *
 * @property sourceId The identifier of the source this thumbnail service handles.
 */
internal class DefaultThumbnailService(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: SourceEventEmitterImpl,
    private val sourceProvider: SourceProvider,
    private val playerConfig: PlayerConfig,
    private val exoPlayer: ExoPlayerWrapper,
    private val deviceInformationProvider: DeviceInformationProvider,
    private val deficiencyService: SourceEventReporter,
    private val thumbnailTimelineStore: ThumbnailCache,
    private val webVttThumbnailTrackParser: WebVttThumbnailTrackParser,
    private val impThumbnailParser: ImageMediaPlaylistParser,
    private val dashThumbnailTranslator: DashThumbnailExtractor,
    private val hlsManifestParser: ManifestLoader,
    private val dashBaseUrlRetrievalStrategy: BaseUrlSelector,
) : ThumbnailProvider {

    /**
     * Job of the latest parse started by loadThumbnails; it is cancelled when a newer playlist
     * replaces it.
     */
    private var loadJob: Job? = null
    private val mainScope = scopeProvider.createMainScope()

    /**
     * Last HLS manifest seen by onTimeline, possibly null; it lets repeated timeline callbacks
     * with the same manifest skip all work.
     */
    private var hlsManifest: HlsManifest? = null
    private var usesConfiguredTrack = false // Set once the thumbnail track from the source config is loaded

    private val timelineListener: Player.Listener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) = onTimeline(timeline)
    }

    init {
        // The configured track is loaded first so that usesConfiguredTrack is already set and the
        // timeline check below returns early when the config supplies a track.
        mainScope.launch {
            loadConfiguredThumbnailTrack()
            onTimeline(exoPlayer.getCurrentTimeline())
        }

        exoPlayer.addListener(timelineListener)
    }

    private fun isUnloaded() = store.sourceState.loadingState.value == LoadingState.Unloaded

    /**
     * Runs for the initial timeline and every timeline change. The manifest is stored before the
     * live check, so a live manifest skipped once is not examined again until the manifest
     * changes; a missing window or non-HLS manifest stores null and loads nothing, leaving the
     * cache as it was.
     */
    private fun onTimeline(timeline: Timeline) {
        // Don't attempt to load thumbnails when the SourceState is Unloaded
        if (usesConfiguredTrack || isUnloaded()) return

        val timelineWindow = timeline.findWindowForSource(sourceId)
        val hlsManifest = timelineWindow?.manifest as? HlsManifest

        // Don't load thumbnail data if the manifest wasn't changed
        if (this.hlsManifest == hlsManifest) return
        this.hlsManifest = hlsManifest

        // Don't load thumbnail data if live and the feature is disabled
        if (timelineWindow != null && shouldSkipImageParsing(timelineWindow, playerConfig.tweaksConfig)) {
            return
        }

        hlsManifest?.let { maybeLoadImp(it) }
    }

    private fun loadThumbnails(playlist: ThumbnailPlaylist) {
        // The cache appends tracks, so cancelling the old job and clearing before the launch keeps
        // tracks of an older playlist from mixing with the new ones.
        loadJob?.cancel()
        thumbnailTimelineStore.clear()
        loadJob = mainScope.launch {
            val thumbnailTracks = when (playlist) {
                is ThumbnailPlaylist.WebVtt -> {
                    webVttThumbnailTrackParser.parse(playlist)
                }

                is ThumbnailPlaylist.ImageMediaPlaylist -> {
                    impThumbnailParser.parse(playlist)
                }
            }

            thumbnailTimelineStore.setTracks(thumbnailTracks)
        }
    }

    private fun maybeLoadImp(manifest: HlsManifest) {
        mainScope.launch {
            val imageStreamTags = manifest.multivariantPlaylist.tags.filter { it.startsWith("#EXT-X-IMAGE-STREAM-INF") }

            // A tag that fails to parse is reported as a warning and dropped; if none parse, an
            // empty playlist is still loaded, which just clears the cache.
            val imageStreams = buildList {
                for (tag in imageStreamTags) {
                    when (val result = hlsManifestParser.parseImageStreamInfo(tag)) {
                        is ImageStreamInfoResult.Success -> add(result.imageStreamInfo)
                        is ImageStreamInfoResult.Failure -> deficiencyService.emitWarning(result.warning)
                    }
                }
            }

            val playlist = ThumbnailPlaylist.ImageMediaPlaylist(manifest.multivariantPlaylist.baseUri, imageStreams)

            loadThumbnails(playlist)
        }
    }

    /**
     * With no thumbnailTrack in the config nothing happens; with one but no url, a
     * ThumbnailLoadingFailed warning is emitted and logged, and the HLS and DASH paths stay
     * active.
     */
    private fun loadConfiguredThumbnailTrack() {
        val thumbnailTrack = sourceProvider.getSourceById(sourceId)
            .config
            .thumbnailTrack ?: return

        val url = thumbnailTrack.url
        if (url == null) {
            val warningMessage = "Thumbnail track was provided without an url."
            eventEmitter.emit(
                SourceEvent.Warning(SourceWarningCode.ThumbnailLoadingFailed, warningMessage),
            )
            logger.warn(warningMessage)
            return
        }
        loadThumbnails(ThumbnailPlaylist.WebVtt(url))
        // Set only after the load is launched; from then on onTimeline returns at once and
        // getThumbnail reads only the cache.
        usesConfiguredTrack = true
    }

    override fun dispose() {
        exoPlayer.removeListener(timelineListener)
        // Cancelling the scope also cancels any parse or manifest scan launched in it.
        mainScope.cancel()
        thumbnailTimelineStore.clear()
    }

    /**
     * When no configured track is used and a DASH manifest exists, the return inside let always
     * exits here, giving null when no period holds the time or extraction fails. Only otherwise is
     * the cache queried, as for HLS image playlists or the configured WebVTT track.
     */
    override fun getThumbnail(time: Double): Thumbnail? {
        val resolution = deviceInformationProvider.resolution

        if (!usesConfiguredTrack) {
            val timeline = exoPlayer.getCurrentTimeline()

            timeline.getDashManifest(sourceId)?.let { manifest ->
                return timeline.getPeriodIndexAtTime(time, sourceId)?.let { periodIndex ->
                    when (
                        val thumbnailResult = dashThumbnailTranslator.extractThumbnail(
                            time,
                            resolution,
                            manifest,
                            periodIndex,
                            dashBaseUrlRetrievalStrategy::selectUrl,
                        )
                    ) {
                        is ThumbnailResult.Success -> thumbnailResult.thumbnail

                        is ThumbnailResult.Failure -> {
                            // Reported on every call that fails, and the caller gets null instead
                            // of falling back to the cache.
                            deficiencyService.emitWarning(
                                SourceEvent.Warning(
                                    SourceWarningCode.ThumbnailParsingFailed,
                                    thumbnailResult.message,
                                ),
                            )
                            null
                        }
                    }
                }
            }
        }

        return thumbnailTimelineStore.getThumbnail(time, resolution)
    }
}
