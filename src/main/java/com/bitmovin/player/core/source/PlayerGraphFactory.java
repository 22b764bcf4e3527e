/*
 * Assembles a SourceBundle from thirty providers. They cover the ExoPlayerWrapper, source and cast
 * state, duration and DVR window tracking, media source creation and control, thumbnails, playback
 * control, DRM, loading and buffer level. They also cover metadata translation for DASH event
 * streams, SCTE and date ranges, and the video, subtitle and audio track processors, ending with a
 * SourceEventReporter. create() or the constructor stores the providers. get() resolves every one
 * and hands the results to newInstance, which constructs the bundle. Nothing is cached here, so
 * each get() yields a new SourceBundle.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.audio2.AvailableAudioProcessor;
import com.bitmovin.player.core.audio2.PreferredAudioProcessor;
import com.bitmovin.player.core.audio2.SelectedAudioProcessor;
import com.bitmovin.player.core.audio2.TrackIdMapper;
import com.bitmovin.player.core.audio3.AutoPreferredAudioQualityProcessor;
import com.bitmovin.player.core.buffer.BufferLevelProvider;
import com.bitmovin.player.core.cast.CastStore;
import com.bitmovin.player.core.datasource.MediaSourceCreator;
import com.bitmovin.player.core.drm3.DrmService;
import com.bitmovin.player.core.factories2.PlaybackController;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.metadata.ScteMetadataTranslator;
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor;
import com.bitmovin.player.core.quality.VideoQualityProcessor;
import com.bitmovin.player.core.quality2.DownloadQualityObserver;
import com.bitmovin.player.core.quality2.SourceTrackTranslator;
import com.bitmovin.player.core.quality2.TrackSelectionSink;
import com.bitmovin.player.core.source2.CompositeLoaderFactory;
import com.bitmovin.player.core.source2.DrmSessionProvider;
import com.bitmovin.player.core.source2.MediaSourceController;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.thumbnail.ThumbnailProvider;
import com.bitmovin.player.core.time.DurationProcessor;
import com.bitmovin.player.core.time.DvrWindowTracker;
import com.bitmovin.player.core.util.DateRangeMetadataTranslator;
import com.bitmovin.player.core.util2.SourceEventReporter;

public final class PlayerGraphFactory implements dagger.internal.Factory {
  /**
   * Must yield an ExoPlayerWrapper. Unlike PlaybackEngineFactory, where it comes last, here it is
   * the first argument.
   */
  private final javax.inject.Provider exoPlayerWrapper;
  /**
   * Named sourceStore but cast to SourceStateOwner. ScopedSessionFactory hands the same type,
   * under the same name, to the DASH event stream translator.
   */
  private final javax.inject.Provider sourceStore;
  /**
   * Must yield a CastStore, the same type PlayerCoreFactory passes to CastPlayer, so source
   * assembly and cast playback each take one.
   */
  private final javax.inject.Provider castStore;
  /**
   * Must yield a DurationProcessor; with dvrWindowTracker it is one of two dependencies from the
   * time package.
   */
  private final javax.inject.Provider durationProcessor;
  /**
   * Must yield a MediaSourceController from source2; the MediaSourceCreator three slots later
   * comes from a separate provider.
   */
  private final javax.inject.Provider mediaSourceController;
  private final javax.inject.Provider thumbnailProvider;
  /**
   * get() casts this to the raw PlaybackController, while newInstance declares
   * PlaybackController<MetadataHolder>. Because of erasure, only the raw type is checked at
   * runtime.
   */
  private final javax.inject.Provider playbackController;
  /**
   * Must yield a MediaSourceCreator from the datasource package.
   */
  private final javax.inject.Provider mediaSourceCreator;
  /**
   * Must yield a VideoQualityProcessor. This is a different type from the
   * SelectedVideoQualityProcessor further down, and both reach the bundle.
   */
  private final javax.inject.Provider videoQualityProcessor;
  /**
   * Must yield a DashEventStreamMetadataTranslator, the type ScopedSessionFactory builds.
   */
  private final javax.inject.Provider dashEventMetadataTranslator;
  /**
   * Must yield a ScteMetadataTranslator, the type NamedSessionFactory.get() returns.
   */
  private final javax.inject.Provider scteMetadataTranslator2;
  /**
   * Must yield a DateRangeMetadataTranslator from the util package; with the two above, three
   * metadata translators reach the bundle.
   */
  private final javax.inject.Provider dateRangeMetadataTranslator;
  private final javax.inject.Provider dvrWindowTracker;
  /**
   * Must yield a DrmService from drm3; the DrmSessionProvider that follows comes from a separate
   * provider.
   */
  private final javax.inject.Provider drmService;
  private final javax.inject.Provider drmSessionProvider;
  /**
   * Must yield a CompositeLoaderFactory; like DrmSessionProvider before it, it comes from the
   * source2 package.
   */
  private final javax.inject.Provider compositeLoaderFactory;
  /**
   * Must yield a BufferLevelProvider from the buffer package.
   */
  private final javax.inject.Provider bufferLevelProvider;
  /**
   * Must yield a DownloadQualityObserver, the first of three quality2 types, with
   * TrackSelectionSink and SourceTrackTranslator, that sit together in the argument list.
   */
  private final javax.inject.Provider downloadQualityObserver;
  private final javax.inject.Provider trackSelectionSink;
  private final javax.inject.Provider sourceTrackTranslator;
  /**
   * From here the processors come in three groups. First is one selected-video processor. Next are
   * three subtitle processors: available, selected and forced. Then, after TrackIdMapper, come
   * four audio processors: available, selected, preferred and auto-preferred quality.
   */
  private final javax.inject.Provider selectedVideoQualityProcessor;
  private final javax.inject.Provider availableSubtitleTrackProcessor;
  private final javax.inject.Provider selectedSubtitleTrackProcessor;
  private final javax.inject.Provider forcedSubtitleTrackProcessor;
  /**
   * Must yield a TrackIdMapper from the audio2 package; it comes just before the audio processors.
   */
  private final javax.inject.Provider trackIdMapper;
  private final javax.inject.Provider availableAudioProcessor;
  private final javax.inject.Provider selectedAudioProcessor;
  private final javax.inject.Provider preferredAudioProcessor;
  private final javax.inject.Provider autoPreferredAudioQualityProcessor;
  /**
   * Last of the thirty; must yield a SourceEventReporter.
   */
  private final javax.inject.Provider sourceEventReporter;

  @Override
  public SourceBundle get() {
    // Calls each of the thirty providers once, in field order, since Java evaluates arguments left
    // to right. The first one that throws stops the rest, and no SourceBundle is built. Values of
    // the wrong type fail with ClassCastException at their cast, while nulls pass through to the
    // SourceBundle constructor.
    return newInstance((ExoPlayerWrapper) exoPlayerWrapper.get(), (SourceStateOwner) sourceStore.get(), (CastStore) castStore.get(), (DurationProcessor) durationProcessor.get(), (MediaSourceController) mediaSourceController.get(), (ThumbnailProvider) thumbnailProvider.get(), (PlaybackController) playbackController.get(), (MediaSourceCreator) mediaSourceCreator.get(), (VideoQualityProcessor) videoQualityProcessor.get(), (DashEventStreamMetadataTranslator) dashEventMetadataTranslator.get(), (ScteMetadataTranslator) scteMetadataTranslator2.get(), (DateRangeMetadataTranslator) dateRangeMetadataTranslator.get(), (DvrWindowTracker) dvrWindowTracker.get(), (DrmService) drmService.get(), (DrmSessionProvider) drmSessionProvider.get(), (CompositeLoaderFactory) compositeLoaderFactory.get(), (BufferLevelProvider) bufferLevelProvider.get(), (DownloadQualityObserver) downloadQualityObserver.get(), (TrackSelectionSink) trackSelectionSink.get(), (SourceTrackTranslator) sourceTrackTranslator.get(), (SelectedVideoQualityProcessor) selectedVideoQualityProcessor.get(), (AvailableSubtitleTrackProcessor) availableSubtitleTrackProcessor.get(), (SelectedSubtitleTrackProcessor) selectedSubtitleTrackProcessor.get(), (ForcedSubtitleTrackProcessor) forcedSubtitleTrackProcessor.get(), (TrackIdMapper) trackIdMapper.get(), (AvailableAudioProcessor) availableAudioProcessor.get(), (SelectedAudioProcessor) selectedAudioProcessor.get(), (PreferredAudioProcessor) preferredAudioProcessor.get(), (AutoPreferredAudioQualityProcessor) autoPreferredAudioQualityProcessor.get(), (SourceEventReporter) sourceEventReporter.get());
  }

  /**
   * The thirty parameters here, in the constructor, in newInstance and in get() must stay in the
   * same order. All are untyped javax.inject.Provider, so swapping two compiles cleanly and only fails at
   * runtime in a cast, or wires the wrong processor silently when both sides share a type.
   */
  public static PlayerGraphFactory create(javax.inject.Provider exoPlayerWrapper, javax.inject.Provider sourceStore, javax.inject.Provider castStore, javax.inject.Provider durationProcessor, javax.inject.Provider mediaSourceController, javax.inject.Provider thumbnailProvider, javax.inject.Provider playbackController, javax.inject.Provider mediaSourceCreator, javax.inject.Provider videoQualityProcessor, javax.inject.Provider dashEventMetadataTranslator, javax.inject.Provider scteMetadataTranslator2, javax.inject.Provider dateRangeMetadataTranslator, javax.inject.Provider dvrWindowTracker, javax.inject.Provider drmService, javax.inject.Provider drmSessionProvider, javax.inject.Provider compositeLoaderFactory, javax.inject.Provider bufferLevelProvider, javax.inject.Provider downloadQualityObserver, javax.inject.Provider trackSelectionSink, javax.inject.Provider sourceTrackTranslator, javax.inject.Provider selectedVideoQualityProcessor, javax.inject.Provider availableSubtitleTrackProcessor, javax.inject.Provider selectedSubtitleTrackProcessor, javax.inject.Provider forcedSubtitleTrackProcessor, javax.inject.Provider trackIdMapper, javax.inject.Provider availableAudioProcessor, javax.inject.Provider selectedAudioProcessor, javax.inject.Provider preferredAudioProcessor, javax.inject.Provider autoPreferredAudioQualityProcessor, javax.inject.Provider sourceEventReporter) {
    // Static counterpart to the constructor, returning a new factory over the same thirty
    // providers.
    return new PlayerGraphFactory(exoPlayerWrapper, sourceStore, castStore, durationProcessor, mediaSourceController, thumbnailProvider, playbackController, mediaSourceCreator, videoQualityProcessor, dashEventMetadataTranslator, scteMetadataTranslator2, dateRangeMetadataTranslator, dvrWindowTracker, drmService, drmSessionProvider, compositeLoaderFactory, bufferLevelProvider, downloadQualityObserver, trackSelectionSink, sourceTrackTranslator, selectedVideoQualityProcessor, availableSubtitleTrackProcessor, selectedSubtitleTrackProcessor, forcedSubtitleTrackProcessor, trackIdMapper, availableAudioProcessor, selectedAudioProcessor, preferredAudioProcessor, autoPreferredAudioQualityProcessor, sourceEventReporter);
  }

  /**
   * Builds a SourceBundle from already-resolved dependencies. get() routes through here, so this
   * is the only call of the SourceBundle constructor in the class and the place to change if that
   * constructor changes.
   */
  public static SourceBundle newInstance(ExoPlayerWrapper exoPlayerWrapper, SourceStateOwner sourceStore, CastStore castStore, DurationProcessor durationProcessor, MediaSourceController mediaSourceController, ThumbnailProvider thumbnailProvider, PlaybackController<MetadataHolder> playbackController, MediaSourceCreator mediaSourceCreator, VideoQualityProcessor videoQualityProcessor, DashEventStreamMetadataTranslator dashEventMetadataTranslator, ScteMetadataTranslator scteMetadataTranslator2, DateRangeMetadataTranslator dateRangeMetadataTranslator, DvrWindowTracker dvrWindowTracker, DrmService drmService, DrmSessionProvider drmSessionProvider, CompositeLoaderFactory compositeLoaderFactory, BufferLevelProvider bufferLevelProvider, DownloadQualityObserver downloadQualityObserver, TrackSelectionSink trackSelectionSink, SourceTrackTranslator sourceTrackTranslator, SelectedVideoQualityProcessor selectedVideoQualityProcessor, AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor, TrackIdMapper trackIdMapper, AvailableAudioProcessor availableAudioProcessor, SelectedAudioProcessor selectedAudioProcessor, PreferredAudioProcessor preferredAudioProcessor, AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor, SourceEventReporter sourceEventReporter) {
    return new SourceBundle(exoPlayerWrapper, sourceStore, castStore, durationProcessor, mediaSourceController, thumbnailProvider, playbackController, mediaSourceCreator, videoQualityProcessor, dashEventMetadataTranslator, scteMetadataTranslator2, dateRangeMetadataTranslator, dvrWindowTracker, drmService, drmSessionProvider, compositeLoaderFactory, bufferLevelProvider, downloadQualityObserver, trackSelectionSink, sourceTrackTranslator, selectedVideoQualityProcessor, availableSubtitleTrackProcessor, selectedSubtitleTrackProcessor, forcedSubtitleTrackProcessor, trackIdMapper, availableAudioProcessor, selectedAudioProcessor, preferredAudioProcessor, autoPreferredAudioQualityProcessor, sourceEventReporter);
  }

  /**
   * Only stores the thirty providers; none of them is called until get().
   */
  public PlayerGraphFactory(javax.inject.Provider exoPlayerWrapper, javax.inject.Provider sourceStore, javax.inject.Provider castStore, javax.inject.Provider durationProcessor, javax.inject.Provider mediaSourceController, javax.inject.Provider thumbnailProvider, javax.inject.Provider playbackController, javax.inject.Provider mediaSourceCreator, javax.inject.Provider videoQualityProcessor, javax.inject.Provider dashEventMetadataTranslator, javax.inject.Provider scteMetadataTranslator2, javax.inject.Provider dateRangeMetadataTranslator, javax.inject.Provider dvrWindowTracker, javax.inject.Provider drmService, javax.inject.Provider drmSessionProvider, javax.inject.Provider compositeLoaderFactory, javax.inject.Provider bufferLevelProvider, javax.inject.Provider downloadQualityObserver, javax.inject.Provider trackSelectionSink, javax.inject.Provider sourceTrackTranslator, javax.inject.Provider selectedVideoQualityProcessor, javax.inject.Provider availableSubtitleTrackProcessor, javax.inject.Provider selectedSubtitleTrackProcessor, javax.inject.Provider forcedSubtitleTrackProcessor, javax.inject.Provider trackIdMapper, javax.inject.Provider availableAudioProcessor, javax.inject.Provider selectedAudioProcessor, javax.inject.Provider preferredAudioProcessor, javax.inject.Provider autoPreferredAudioQualityProcessor, javax.inject.Provider sourceEventReporter) {
    this.exoPlayerWrapper = exoPlayerWrapper;
    this.sourceStore = sourceStore;
    this.castStore = castStore;
    this.durationProcessor = durationProcessor;
    this.mediaSourceController = mediaSourceController;
    this.thumbnailProvider = thumbnailProvider;
    this.playbackController = playbackController;
    this.mediaSourceCreator = mediaSourceCreator;
    this.videoQualityProcessor = videoQualityProcessor;
    this.dashEventMetadataTranslator = dashEventMetadataTranslator;
    this.scteMetadataTranslator2 = scteMetadataTranslator2;
    this.dateRangeMetadataTranslator = dateRangeMetadataTranslator;
    this.dvrWindowTracker = dvrWindowTracker;
    this.drmService = drmService;
    this.drmSessionProvider = drmSessionProvider;
    this.compositeLoaderFactory = compositeLoaderFactory;
    this.bufferLevelProvider = bufferLevelProvider;
    this.downloadQualityObserver = downloadQualityObserver;
    this.trackSelectionSink = trackSelectionSink;
    this.sourceTrackTranslator = sourceTrackTranslator;
    this.selectedVideoQualityProcessor = selectedVideoQualityProcessor;
    this.availableSubtitleTrackProcessor = availableSubtitleTrackProcessor;
    this.selectedSubtitleTrackProcessor = selectedSubtitleTrackProcessor;
    this.forcedSubtitleTrackProcessor = forcedSubtitleTrackProcessor;
    this.trackIdMapper = trackIdMapper;
    this.availableAudioProcessor = availableAudioProcessor;
    this.selectedAudioProcessor = selectedAudioProcessor;
    this.preferredAudioProcessor = preferredAudioProcessor;
    this.autoPreferredAudioQualityProcessor = autoPreferredAudioQualityProcessor;
    // After this assignment all thirty fields hold exactly the references given, null included.
    this.sourceEventReporter = sourceEventReporter;
  }
}
