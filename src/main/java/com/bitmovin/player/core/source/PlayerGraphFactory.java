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
import com.bitmovin.player.core.metadata.DashEventMetadataTranslator;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.metadata.ScteMetadataTranslator2;
import com.bitmovin.player.core.quality.SelectedVideoQualityProcessor;
import com.bitmovin.player.core.quality.VideoQualityProcessor;
import com.bitmovin.player.core.quality2.DownloadQualityObserver;
import com.bitmovin.player.core.quality2.SourceTrackTranslator;
import com.bitmovin.player.core.quality2.TrackSelectionSink;
import com.bitmovin.player.core.source2.CompositeLoaderFactory;
import com.bitmovin.player.core.source2.DrmSessionProvider;
import com.bitmovin.player.core.source2.MediaSourceController;
import com.bitmovin.player.core.state.SourceStore3;
import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.ForcedSubtitleTrackProcessor;
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.thumbnail.ThumbnailProvider;
import com.bitmovin.player.core.time.DurationProcessor;
import com.bitmovin.player.core.time.DvrWindowTracker;
import com.bitmovin.player.core.util.DateRangeMetadataTranslator;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Assembles a SourceBundle from thirty providers. Each get() resolves every provider and
 * constructs a new bundle, so whether collaborators are shared across bundles is decided by the
 * provider bindings alone.
 */
public final class PlayerGraphFactory implements wb.Factory {
  private final ce.Provider exoPlayerWrapper;
  private final ce.Provider sourceStore;
  private final ce.Provider castStore;
  private final ce.Provider durationProcessor;
  private final ce.Provider mediaSourceController;
  private final ce.Provider thumbnailProvider;
  private final ce.Provider playbackController;
  private final ce.Provider mediaSourceCreator;
  private final ce.Provider videoQualityProcessor;
  private final ce.Provider dashEventMetadataTranslator;
  private final ce.Provider scteMetadataTranslator2;
  private final ce.Provider dateRangeMetadataTranslator;
  private final ce.Provider dvrWindowTracker;
  private final ce.Provider drmService;
  private final ce.Provider drmSessionProvider;
  private final ce.Provider compositeLoaderFactory;
  private final ce.Provider bufferLevelProvider;
  private final ce.Provider downloadQualityObserver;
  private final ce.Provider trackSelectionSink;
  private final ce.Provider sourceTrackTranslator;
  private final ce.Provider selectedVideoQualityProcessor;
  private final ce.Provider availableSubtitleTrackProcessor;
  private final ce.Provider selectedSubtitleTrackProcessor;
  private final ce.Provider forcedSubtitleTrackProcessor;
  private final ce.Provider trackIdMapper;
  private final ce.Provider availableAudioProcessor;
  private final ce.Provider selectedAudioProcessor;
  private final ce.Provider preferredAudioProcessor;
  private final ce.Provider autoPreferredAudioQualityProcessor;
  private final ce.Provider sourceEventReporter;

  @Override
  public SourceBundle get() {
    // All thirty providers are resolved in declaration order before the bundle is built; the first
    // one that throws aborts the whole bundle. The playbackController cast is raw and so drops the
    // MetadataHolder type argument without checking it.
    return newInstance((ExoPlayerWrapper) exoPlayerWrapper.get(), (SourceStore3) sourceStore.get(), (CastStore) castStore.get(), (DurationProcessor) durationProcessor.get(), (MediaSourceController) mediaSourceController.get(), (ThumbnailProvider) thumbnailProvider.get(), (PlaybackController) playbackController.get(), (MediaSourceCreator) mediaSourceCreator.get(), (VideoQualityProcessor) videoQualityProcessor.get(), (DashEventMetadataTranslator) dashEventMetadataTranslator.get(), (ScteMetadataTranslator2) scteMetadataTranslator2.get(), (DateRangeMetadataTranslator) dateRangeMetadataTranslator.get(), (DvrWindowTracker) dvrWindowTracker.get(), (DrmService) drmService.get(), (DrmSessionProvider) drmSessionProvider.get(), (CompositeLoaderFactory) compositeLoaderFactory.get(), (BufferLevelProvider) bufferLevelProvider.get(), (DownloadQualityObserver) downloadQualityObserver.get(), (TrackSelectionSink) trackSelectionSink.get(), (SourceTrackTranslator) sourceTrackTranslator.get(), (SelectedVideoQualityProcessor) selectedVideoQualityProcessor.get(), (AvailableSubtitleTrackProcessor) availableSubtitleTrackProcessor.get(), (SelectedSubtitleTrackProcessor) selectedSubtitleTrackProcessor.get(), (ForcedSubtitleTrackProcessor) forcedSubtitleTrackProcessor.get(), (TrackIdMapper) trackIdMapper.get(), (AvailableAudioProcessor) availableAudioProcessor.get(), (SelectedAudioProcessor) selectedAudioProcessor.get(), (PreferredAudioProcessor) preferredAudioProcessor.get(), (AutoPreferredAudioQualityProcessor) autoPreferredAudioQualityProcessor.get(), (SourceEventReporter) sourceEventReporter.get());
  }

  /**
   * The thirty parameters here, in the constructor, in newInstance and in get() must stay in the
   * same order. All are untyped ce.Provider, so swapping two compiles cleanly and only fails at
   * runtime in a cast, or wires the wrong processor silently when both sides share a type.
   */
  public static PlayerGraphFactory create(ce.Provider exoPlayerWrapper, ce.Provider sourceStore, ce.Provider castStore, ce.Provider durationProcessor, ce.Provider mediaSourceController, ce.Provider thumbnailProvider, ce.Provider playbackController, ce.Provider mediaSourceCreator, ce.Provider videoQualityProcessor, ce.Provider dashEventMetadataTranslator, ce.Provider scteMetadataTranslator2, ce.Provider dateRangeMetadataTranslator, ce.Provider dvrWindowTracker, ce.Provider drmService, ce.Provider drmSessionProvider, ce.Provider compositeLoaderFactory, ce.Provider bufferLevelProvider, ce.Provider downloadQualityObserver, ce.Provider trackSelectionSink, ce.Provider sourceTrackTranslator, ce.Provider selectedVideoQualityProcessor, ce.Provider availableSubtitleTrackProcessor, ce.Provider selectedSubtitleTrackProcessor, ce.Provider forcedSubtitleTrackProcessor, ce.Provider trackIdMapper, ce.Provider availableAudioProcessor, ce.Provider selectedAudioProcessor, ce.Provider preferredAudioProcessor, ce.Provider autoPreferredAudioQualityProcessor, ce.Provider sourceEventReporter) {
    return new PlayerGraphFactory(exoPlayerWrapper, sourceStore, castStore, durationProcessor, mediaSourceController, thumbnailProvider, playbackController, mediaSourceCreator, videoQualityProcessor, dashEventMetadataTranslator, scteMetadataTranslator2, dateRangeMetadataTranslator, dvrWindowTracker, drmService, drmSessionProvider, compositeLoaderFactory, bufferLevelProvider, downloadQualityObserver, trackSelectionSink, sourceTrackTranslator, selectedVideoQualityProcessor, availableSubtitleTrackProcessor, selectedSubtitleTrackProcessor, forcedSubtitleTrackProcessor, trackIdMapper, availableAudioProcessor, selectedAudioProcessor, preferredAudioProcessor, autoPreferredAudioQualityProcessor, sourceEventReporter);
  }

  /**
   * Direct construction path without providers; the order must follow the SourceBundle
   * constructor. The three metadata translators, the subtitle processors and the audio processors
   * sit next to each other and are easy to transpose when adding or removing one.
   */
  public static SourceBundle newInstance(ExoPlayerWrapper exoPlayerWrapper, SourceStore3 sourceStore, CastStore castStore, DurationProcessor durationProcessor, MediaSourceController mediaSourceController, ThumbnailProvider thumbnailProvider, PlaybackController<MetadataHolder> playbackController, MediaSourceCreator mediaSourceCreator, VideoQualityProcessor videoQualityProcessor, DashEventMetadataTranslator dashEventMetadataTranslator, ScteMetadataTranslator2 scteMetadataTranslator2, DateRangeMetadataTranslator dateRangeMetadataTranslator, DvrWindowTracker dvrWindowTracker, DrmService drmService, DrmSessionProvider drmSessionProvider, CompositeLoaderFactory compositeLoaderFactory, BufferLevelProvider bufferLevelProvider, DownloadQualityObserver downloadQualityObserver, TrackSelectionSink trackSelectionSink, SourceTrackTranslator sourceTrackTranslator, SelectedVideoQualityProcessor selectedVideoQualityProcessor, AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor, TrackIdMapper trackIdMapper, AvailableAudioProcessor availableAudioProcessor, SelectedAudioProcessor selectedAudioProcessor, PreferredAudioProcessor preferredAudioProcessor, AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor, SourceEventReporter sourceEventReporter) {
    return new SourceBundle(exoPlayerWrapper, sourceStore, castStore, durationProcessor, mediaSourceController, thumbnailProvider, playbackController, mediaSourceCreator, videoQualityProcessor, dashEventMetadataTranslator, scteMetadataTranslator2, dateRangeMetadataTranslator, dvrWindowTracker, drmService, drmSessionProvider, compositeLoaderFactory, bufferLevelProvider, downloadQualityObserver, trackSelectionSink, sourceTrackTranslator, selectedVideoQualityProcessor, availableSubtitleTrackProcessor, selectedSubtitleTrackProcessor, forcedSubtitleTrackProcessor, trackIdMapper, availableAudioProcessor, selectedAudioProcessor, preferredAudioProcessor, autoPreferredAudioQualityProcessor, sourceEventReporter);
  }

  public PlayerGraphFactory(ce.Provider exoPlayerWrapper, ce.Provider sourceStore, ce.Provider castStore, ce.Provider durationProcessor, ce.Provider mediaSourceController, ce.Provider thumbnailProvider, ce.Provider playbackController, ce.Provider mediaSourceCreator, ce.Provider videoQualityProcessor, ce.Provider dashEventMetadataTranslator, ce.Provider scteMetadataTranslator2, ce.Provider dateRangeMetadataTranslator, ce.Provider dvrWindowTracker, ce.Provider drmService, ce.Provider drmSessionProvider, ce.Provider compositeLoaderFactory, ce.Provider bufferLevelProvider, ce.Provider downloadQualityObserver, ce.Provider trackSelectionSink, ce.Provider sourceTrackTranslator, ce.Provider selectedVideoQualityProcessor, ce.Provider availableSubtitleTrackProcessor, ce.Provider selectedSubtitleTrackProcessor, ce.Provider forcedSubtitleTrackProcessor, ce.Provider trackIdMapper, ce.Provider availableAudioProcessor, ce.Provider selectedAudioProcessor, ce.Provider preferredAudioProcessor, ce.Provider autoPreferredAudioQualityProcessor, ce.Provider sourceEventReporter) {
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
    this.sourceEventReporter = sourceEventReporter;
  }
}
