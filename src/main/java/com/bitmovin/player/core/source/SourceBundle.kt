/*
 * Holds every component built for one source, so that they can be passed around and torn down as a
 * unit. The public properties are the ones other code reads. The private ones are kept so that
 * dispose can release them. Calling dispose disposes nineteen components in a fixed order. The
 * store, the cast store, the player wrapper, the metadata schedule, the media source factory, the
 * DRM session provider, the loader factory, the buffer level provider, the track selector, the
 * audio track id storage and the event reporter are never disposed here.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.audio2.AvailableAudioProcessor
import com.bitmovin.player.core.audio2.PreferredAudioProcessor
import com.bitmovin.player.core.audio2.SelectedAudioProcessor
import com.bitmovin.player.core.audio2.TrackIdMapper
import com.bitmovin.player.core.audio3.AutoPreferredAudioQualityProcessor
import com.bitmovin.player.core.buffer.BufferLevelProvider
import com.bitmovin.player.core.cast.CastStore
import com.bitmovin.player.core.datasource.MediaSourceCreator
import com.bitmovin.player.core.drm3.DrmService
import com.bitmovin.player.core.factories2.PlaybackController
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.metadata.MetadataHolder
import com.bitmovin.player.core.metadata.ScteMetadataTranslator
import com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator
import com.bitmovin.player.core.quality.VideoQualityProcessor
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor
import com.bitmovin.player.core.quality2.DownloadQualityObserver
import com.bitmovin.player.core.quality2.SourceTrackTranslator
import com.bitmovin.player.core.quality2.TrackSelectionSink
import com.bitmovin.player.core.source2.CompositeLoaderFactory
import com.bitmovin.player.core.source2.DrmSessionProvider
import com.bitmovin.player.core.source2.MediaSourceController
import com.bitmovin.player.core.state.SourceStateOwner
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor
import com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor
import com.bitmovin.player.core.thumbnail.ThumbnailProvider
import com.bitmovin.player.core.time.DurationProcessor
import com.bitmovin.player.core.time.DvrWindowTracker
import com.bitmovin.player.core.util.DateRangeMetadataTranslator
import com.bitmovin.player.core.util2.SourceEventReporter

/**
 * As a data class, it generates equals, hashCode, toString and copy over all thirty constructor
 * properties. A copy shares the same component instances, so disposing both the original and its
 * copy disposes each component twice.
 */
internal data class SourceBundle(
    private val exoPlayer: ExoPlayerWrapper,
    val store: SourceStateOwner,
    private val castSourcesManager: CastStore?,
    private val durationProcessor: DurationProcessor,
    private val mediaSourceListener: MediaSourceController,
    val thumbnailService: ThumbnailProvider,
    val metadataSchedule: PlaybackController<MetadataHolder>,
    val mediaSourceFactory: MediaSourceCreator,
    private val availableVideoQualityProcessor: VideoQualityProcessor,
    private val dashEventStreamMetadataTranslator: DashEventStreamMetadataTranslator,
    private val scteMetadataTranslator: ScteMetadataTranslator,
    private val dateRangeMetadataTranslator: DateRangeMetadataTranslator,
    private val sourceWindowTranslator: DvrWindowTracker,
    private val drmService: DrmService,
    val drmSessionManagerProvider: DrmSessionProvider,
    private val loaderFactory: CompositeLoaderFactory,
    val bufferLevelProvider: BufferLevelProvider,
    private val downloadQualityTranslator: DownloadQualityObserver,
    val mediaTrackSelector: TrackSelectionSink,
    private val trackChangeObserver: SourceTrackTranslator,
    private val selectedVideoQualityProcessor: SelectedVideoQualityProcessor,
    private val availableSubtitleTrackProcessor: AvailableSubtitleTrackProcessor,
    private val selectedSubtitleTrackProcessor: SelectedSubtitleTrackProcessor,
    private val forcedSubtitleTrackProcessor: ForcedSubtitleTrackProcessor,
    val audioTrackIdStorage: TrackIdMapper,
    private val availableAudioProcessor: AvailableAudioProcessor,
    private val selectedAudioProcessor: SelectedAudioProcessor,
    private val preferredAudioProcessor: PreferredAudioProcessor,
    private val autoPreferredAudioQualityProcessor: AutoPreferredAudioQualityProcessor,
    val deficiencyService: SourceEventReporter
) : Disposable {
    // Calls run in the order written, which differs from the constructor order. For example,
    // availableVideoQualityProcessor is declared before the metadata translators but is disposed
    // after drmService. There is no guard against repeated calls, so a second dispose repeats
    // every call. An exception thrown by one component stops the disposal of all the components
    // listed after it.
    override fun dispose() {
        durationProcessor.dispose()
        mediaSourceListener.dispose()
        thumbnailService.dispose()
        dashEventStreamMetadataTranslator.dispose()
        scteMetadataTranslator.dispose()
        dateRangeMetadataTranslator.dispose()
        sourceWindowTranslator.dispose()
        // The DRM service is released here, but the drmSessionManagerProvider property is left as
        // it is.
        drmService.dispose()
        availableVideoQualityProcessor.dispose()
        downloadQualityTranslator.dispose()
        trackChangeObserver.dispose()
        selectedVideoQualityProcessor.dispose()
        availableSubtitleTrackProcessor.dispose()
        selectedSubtitleTrackProcessor.dispose()
        forcedSubtitleTrackProcessor.dispose()
        availableAudioProcessor.dispose()
        selectedAudioProcessor.dispose()
        preferredAudioProcessor.dispose()
        // The last call; nothing here marks the bundle as disposed.
        autoPreferredAudioQualityProcessor.dispose()
    }
}
