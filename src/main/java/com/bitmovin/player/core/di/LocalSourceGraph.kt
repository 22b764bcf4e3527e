/*
 * Builds one source's parts inside the constructor and packs them into a SourceBundle, which is
 * the only thing this class exposes. Source state lives in a SourceStore that layers a fresh
 * SourceState for sourceId on top of the playlist store, and most parts receive sourceId, that
 * store and the source's own emitter. Several objects are built once and passed to more than one
 * part so those parts share them: the loader factory, track-id mapper, HLS parser, manifest
 * fetcher, base-URL exclusion list, metadata schedules and media track translator. The emitter is
 * cast to SourceEventEmitterImpl, so passing any other EventConsumer throws a ClassCastException
 * during construction.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.audio2.AudioTrackGroupMapper
import com.bitmovin.player.core.audio2.AvailableAudioProcessor
import com.bitmovin.player.core.audio2.PreferredAudioProcessor
import com.bitmovin.player.core.audio2.SelectedAudioProcessor
import com.bitmovin.player.core.audio2.StableTrackIdMapper
import com.bitmovin.player.core.audio3.AutoPreferredAudioQualityProcessor
import com.bitmovin.player.core.audio3.DefaultAudioQualityFactory
import com.bitmovin.player.core.buffer.BufferRangeUpdateService
import com.bitmovin.player.core.buffer.DefaultSourceBufferPositionTranslator
import com.bitmovin.player.core.buffer.LocalBufferLevelProvider
import com.bitmovin.player.core.di2.PlaylistScheduleProvider
import com.bitmovin.player.core.drm3.DefaultDrmService
import com.bitmovin.player.core.drm3.DrmSessionFactory
import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator
import com.bitmovin.player.core.metadata.DefaultScteMetadataTranslator
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor
import com.bitmovin.player.core.quality.SourceVideoQualityMapper
import com.bitmovin.player.core.quality.VideoQualityProcessor
import com.bitmovin.player.core.quality2.AudioTrackSelectionObserver
import com.bitmovin.player.core.quality2.CaptionLabelGenerator
import com.bitmovin.player.core.quality2.ConfiguredTrackSupportChecker
import com.bitmovin.player.core.quality2.DownloadQualityObserver
import com.bitmovin.player.core.quality2.SourceTrackSelector
import com.bitmovin.player.core.quality2.SourceTrackTranslator
import com.bitmovin.player.core.quality2.TrackUpdateEmitter
import com.bitmovin.player.core.source.SourceBundle
import com.bitmovin.player.core.source.SourceImpl
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.source2.CompositeLoaderFactory
import com.bitmovin.player.core.source2.MediaSourceStateAggregator
import com.bitmovin.player.core.source2.SourceDrmSessionProvider
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor
import com.bitmovin.player.core.subtitle.ConfigurationSession
import com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor
import com.bitmovin.player.core.thumbnail.DefaultThumbnailService
import com.bitmovin.player.core.time.DurationProcessor
import com.bitmovin.player.core.time.DvrWindowTracker
import com.bitmovin.player.core.util.Playlist
import com.bitmovin.player.core.util.SessionController
import com.bitmovin.player.core.util2.DefaultSourceEventReporter
import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.extractor.text.webvtt.WebvttParser
import com.bitmovin.player.core.dash.ExclusionAwareUrlSelector
import com.bitmovin.player.core.dash.timedelegate.DashMediaSourceTimeDelegate
import com.bitmovin.player.core.datasource.DefaultDataSourceFactoryHolderProvider
import com.bitmovin.player.core.datasource.DefaultMediaSourceFactoryProvider
import com.bitmovin.player.core.datasource.DefaultSubtitleMediaSourceProvider
import com.bitmovin.player.core.datasource.SourceMediaSourceProvider
import com.bitmovin.player.core.events.SourceEventEmitterImpl
import com.bitmovin.player.core.factories2.HlsAttributeParser
import com.bitmovin.player.core.playback.DashThumbnailExtractor
import com.bitmovin.player.core.session.ThumbnailTrackParser as WebVttThumbnailTrackParser
import com.bitmovin.player.core.session.WebVttThumbnailParser
import com.bitmovin.player.core.thumbnail.AssetSource
import com.bitmovin.player.core.thumbnail.ThumbnailResolver
import com.bitmovin.player.core.thumbnail.ThumbnailTrackStore
import com.bitmovin.player.core.thumbnail2.ImageMediaPlaylistParser
import com.bitmovin.player.core.util.Controller
import com.bitmovin.player.core.util.DataLoader

/**
 * The graph of one source of a playlist, wired by hand as LocalPlayerGraph is (the source
 * component of di/LocalPlayerComponents.java is the map): its store, its own event emitter and the
 * parts of its [SourceBundle]. Local playback only: the cast store is null. It takes the player's
 * graph and its playlist's store and source provider (what it reads of di/LocalPlaylistGraph).
 */
internal class LocalSourceGraph(
    player: LocalPlayerGraph,
    playlistStore: PlaybackStateStore,
    sourceProvider: SourceProvider,
    sourceId: String,
    sourceEventEmitter: EventConsumer,
) : SourceComponent {
    /**
     * Declared without an initializer, so the init block must assign it exactly once. It is
     * assigned only after every shared local has been built.
     */
    override val sourceBundle: SourceBundle

    /**
     * The steps run top to bottom because each constructor takes locals built earlier. For
     * example, the SourceMediaSourceProvider near the end needs mediaSourceListener, which in turn
     * needs mediaTrackTranslator.
     */
    init {
        val scopeProvider = player.scopeProvider
        val exoPlayer = player.exoPlayer
        val trackSelector = player.trackSelector
        // Only the DRM session provider receives playlistStore directly; every other store-taking
        // part here gets this source-level store.
        val store = SourceStore(playlistStore, SourceState(sourceId))
        // the source's events go on to the player's emitter while the source is active, as
        // di2/DashModule.bindEventEmitters binds them (that module is out with its DASH parser)
        (sourceEventEmitter as SourceEventEmitterImpl).addGlobalListener(player.eventEmitter)
        // This reporter sends through the source's emitter. It is shared by the quality and audio
        // mappers, the thumbnail service and its parsers, the subtitle media source provider and
        // the date-range translator, and it is also exposed in the bundle.
        val deficiencyService = DefaultSourceEventReporter(player.context, sourceEventEmitter)
        // One mapper instance goes to AudioTrackGroupMapper, to AudioTrackSelectionObserver and to
        // the bundle as audioTrackIdStorage, so all three hold the same id mapping.
        val trackIdMapper = StableTrackIdMapper()
        // The same config-based filter is used by both the video quality mapper and the audio
        // quality factory.
        val trackSupportFilter = ConfiguredTrackSupportChecker(player.configService)
        // Shared by the buffer position translator, the media source factory provider and the
        // bundle.
        val loaderFactory = CompositeLoaderFactory(player.configService)
        // One parser instance is used by the image playlist parser, the thumbnail service and the
        // date-range DataLoader.
        val hlsManifestParser = HlsAttributeParser()
        // This fetcher reads through the app's AssetManager and is shared by both the WebVTT and
        // the image-playlist thumbnail parsers.
        val manifestFetcher = AssetSource(player.context.assets, scopeProvider)
        // The DASH media source factory provider and the thumbnail URL selector are both given
        // this same exclusion list instance.
        val baseUrlExclusionList = BaseUrlExclusionList()
        // Each schedule is passed to its own metadata translator and is also gathered into
        // metadataSchedule, so the group holds the same schedule objects the translators write to.
        val scteSchedule = PlaylistScheduleProvider.createSchedule()
        val dateRangeSchedule = PlaylistScheduleProvider.createDateRangeSchedule()
        val eventStreamSchedule = PlaylistScheduleProvider.createEventStreamSchedule()
        // The translator is built once and used both by MediaSourceStateAggregator and by
        // SourceTrackTranslator, which is exposed in the bundle as trackChangeObserver.
        val mediaTrackTranslator = TrackUpdateEmitter(
            sourceId,
            store,
            SourceVideoQualityMapper(sourceId, sourceProvider, trackSupportFilter, deficiencyService),
            ConfigurationSession(player.playerConfig, sourceId, sourceProvider, CaptionLabelGenerator()),
            AudioTrackGroupMapper(
                sourceId,
                sourceProvider,
                DefaultAudioQualityFactory(sourceId, sourceProvider, trackSupportFilter, deficiencyService),
                deficiencyService,
                trackIdMapper,
            ),
            sourceEventEmitter,
        )
        // The listener is built before the bundle because the bundle exposes it and
        // SourceMediaSourceProvider also takes it. Its SourceImpl and buffer range service are
        // created here and are used only through it.
        val mediaSourceListener = MediaSourceStateAggregator(
            sourceId,
            scopeProvider,
            store,
            exoPlayer,
            SourceImpl(sourceId, sourceEventEmitter, store, sourceProvider),
            mediaTrackTranslator,
            BufferRangeUpdateService(
                sourceId,
                store,
                scopeProvider,
                DefaultSourceBufferPositionTranslator(sourceId, store, loaderFactory),
                exoPlayer,
                sourceEventEmitter,
                player.dependencyCreator,
            ),
            AudioTrackSelectionObserver(sourceId, store, trackIdMapper),
            trackSelector,
            sourceEventEmitter,
        )
        // The same observer instance is given to SourceMediaSourceProvider and to the bundle.
        val downloadQualityTranslator = DownloadQualityObserver(sourceId, store, sourceEventEmitter)

        // castSourcesManager is null for this graph. The thumbnail service casts the emitter to
        // SourceEventEmitterImpl again, which succeeds because the same cast has already run in
        // this init block.
        sourceBundle = SourceBundle(
            exoPlayer = exoPlayer,
            store = store,
            castSourcesManager = null,
            durationProcessor = DurationProcessor(scopeProvider, store, sourceEventEmitter),
            mediaSourceListener = mediaSourceListener,
            thumbnailService = DefaultThumbnailService(
                sourceId,
                scopeProvider,
                store,
                sourceEventEmitter as SourceEventEmitterImpl,
                sourceProvider,
                player.playerConfig,
                exoPlayer,
                player.displaySizeSource,
                deficiencyService,
                ThumbnailTrackStore(),
                WebVttThumbnailTrackParser(manifestFetcher, WebVttThumbnailParser(WebvttParser()), deficiencyService),
                ImageMediaPlaylistParser(scopeProvider, manifestFetcher, deficiencyService, hlsManifestParser),
                DashThumbnailExtractor(ThumbnailResolver()),
                hlsManifestParser,
                ExclusionAwareUrlSelector(baseUrlExclusionList),
            ),
            metadataSchedule = PlaylistScheduleProvider.createScheduleGroup(
                scteSchedule,
                dateRangeSchedule,
                eventStreamSchedule,
            ),
            mediaSourceFactory = SourceMediaSourceProvider(
                sourceId,
                player.playerConfig,
                player.mainHandler,
                sourceProvider,
                mediaSourceListener,
                DefaultDataSourceFactoryHolderProvider(player.context, player.configService, player.bandwidthMeter),
                DefaultMediaSourceFactoryProvider(
                    player.configService,
                    DashMediaSourceTimeDelegate(),
                    loaderFactory,
                    baseUrlExclusionList,
                    sourceEventEmitter,
                ),
                DefaultSubtitleMediaSourceProvider(deficiencyService, exoPlayer),
                downloadQualityTranslator,
            ),
            availableVideoQualityProcessor = VideoQualityProcessor(scopeProvider, store, sourceEventEmitter),
            dashEventStreamMetadataTranslator = DashEventStreamMetadataTranslator(
                scopeProvider,
                sourceId,
                store,
                sourceEventEmitter,
                exoPlayer,
                eventStreamSchedule,
            ),
            scteMetadataTranslator = DefaultScteMetadataTranslator(
                sourceId,
                scopeProvider,
                store,
                sourceEventEmitter,
                exoPlayer,
                scteSchedule,
            ),
            dateRangeMetadataTranslator = Playlist(
                sourceId,
                scopeProvider,
                store,
                sourceEventEmitter,
                exoPlayer,
                dateRangeSchedule,
                SessionController(DataLoader(hlsManifestParser), Controller()),
                deficiencyService,
            ),
            sourceWindowTranslator = DvrWindowTracker(sourceId, store, sourceEventEmitter, exoPlayer),
            drmService = DefaultDrmService(sourceId, scopeProvider, store, sourceEventEmitter, exoPlayer),
            drmSessionManagerProvider = SourceDrmSessionProvider(
                sourceId,
                player.playerConfig,
                playlistStore,
                sourceProvider,
                DrmSessionFactory(player.drmSessionManagerCache, player.context, player.configService, player.eventEmitter),
                sourceEventEmitter,
            ),
            loaderFactory = loaderFactory,
            bufferLevelProvider = LocalBufferLevelProvider(sourceId, store, player.loadControl),
            downloadQualityTranslator = downloadQualityTranslator,
            mediaTrackSelector = SourceTrackSelector(sourceId, store),
            trackChangeObserver = SourceTrackTranslator(sourceId, store, mediaTrackTranslator, exoPlayer),
            selectedVideoQualityProcessor = SelectedVideoQualityProcessor(store, sourceEventEmitter, trackSelector, scopeProvider),
            availableSubtitleTrackProcessor = AvailableSubtitleTrackProcessor(scopeProvider, store, sourceEventEmitter),
            selectedSubtitleTrackProcessor = SelectedSubtitleTrackProcessor(store, sourceEventEmitter, trackSelector, scopeProvider),
            forcedSubtitleTrackProcessor = ForcedSubtitleTrackProcessor(sourceId, store, scopeProvider),
            audioTrackIdStorage = trackIdMapper,
            availableAudioProcessor = AvailableAudioProcessor(scopeProvider, store, sourceEventEmitter),
            selectedAudioProcessor = SelectedAudioProcessor(scopeProvider, store, sourceEventEmitter),
            preferredAudioProcessor = PreferredAudioProcessor(store, trackSelector, scopeProvider),
            autoPreferredAudioQualityProcessor = AutoPreferredAudioQualityProcessor(sourceId, store, scopeProvider),
            deficiencyService = deficiencyService,
        )
    }
}
