package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.AdPlaybackService;
import com.bitmovin.player.core.ads2.AdVolumeSynchronizer;
import com.bitmovin.player.core.audio3.AudioQualityService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.quality.VideoFrameRateSource;
import com.bitmovin.player.core.quality.VideoQualityProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.subtitle.SubtitleTrackDefaults;
import com.bitmovin.player.core.time.LowLatencySynchronizer;
import com.bitmovin.player.core.time.PlaybackTimeProvider;
import com.bitmovin.player.core.time.TimeChangedEventEmitter;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.vr.Disposable2;

/**
 * Assembles a PlayerController from nineteen providers; each get() resolves every provider and
 * constructs a new controller, leaving any sharing to the provider bindings.
 */
public final class PlaybackEngineFactory implements wb.Factory {
  private final ce.Provider playbackStateOwner;
  private final ce.Provider eventEmitter;
  private final ce.Provider playerEnvironment;
  private final ce.Provider lowLatencySynchronizer;
  private final ce.Provider playbackTimeProvider;
  private final ce.Provider timeChangedEventEmitter;
  private final ce.Provider playbackService;
  private final ce.Provider subtitleTrackDefaults;
  private final ce.Provider videoQualityProvider;
  private final ce.Provider audioQualityService;
  private final ce.Provider adPlaybackService;
  private final ce.Provider adVolumeSynchronizer;
  private final ce.Provider videoFrameRateSource;
  private final ce.Provider sourceComponent;
  private final ce.Provider lowLatencyApi;
  private final ce.Provider disposable2;
  private final ce.Provider vrApi;
  private final ce.Provider codecPriorityTrackSelector;
  private final ce.Provider exoPlayerWrapper;

  @Override
  public PlayerController get() {
    // Providers are resolved in declaration order before construction, so a failing provider
    // prevents the controller from being built. Each cast is unchecked and fails with
    // ClassCastException on a mismatched binding.
    return newInstance((PlaybackStateOwner) playbackStateOwner.get(), (EventEmitter2) eventEmitter.get(), (PlayerEnvironment) playerEnvironment.get(), (LowLatencySynchronizer) lowLatencySynchronizer.get(), (PlaybackTimeProvider) playbackTimeProvider.get(), (TimeChangedEventEmitter) timeChangedEventEmitter.get(), (PlaybackService) playbackService.get(), (SubtitleTrackDefaults) subtitleTrackDefaults.get(), (VideoQualityProvider) videoQualityProvider.get(), (AudioQualityService) audioQualityService.get(), (AdPlaybackService) adPlaybackService.get(), (AdVolumeSynchronizer) adVolumeSynchronizer.get(), (VideoFrameRateSource) videoFrameRateSource.get(), (SourceComponent) sourceComponent.get(), (LowLatencyApi) lowLatencyApi.get(), (Disposable2) disposable2.get(), (VrApi) vrApi.get(), (CodecPriorityTrackSelector) codecPriorityTrackSelector.get(), (ExoPlayerWrapper) exoPlayerWrapper.get());
  }

  /**
   * Keep the parameter order in create(), the constructor, newInstance and get() identical. With
   * every argument typed as ce.Provider, a transposed pair still compiles.
   */
  public static PlaybackEngineFactory create(ce.Provider playbackStateOwner, ce.Provider eventEmitter, ce.Provider playerEnvironment, ce.Provider lowLatencySynchronizer, ce.Provider playbackTimeProvider, ce.Provider timeChangedEventEmitter, ce.Provider playbackService, ce.Provider subtitleTrackDefaults, ce.Provider videoQualityProvider, ce.Provider audioQualityService, ce.Provider adPlaybackService, ce.Provider adVolumeSynchronizer, ce.Provider videoFrameRateSource, ce.Provider sourceComponent, ce.Provider lowLatencyApi, ce.Provider disposable2, ce.Provider vrApi, ce.Provider codecPriorityTrackSelector, ce.Provider exoPlayerWrapper) {
    return new PlaybackEngineFactory(playbackStateOwner, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, timeChangedEventEmitter, playbackService, subtitleTrackDefaults, videoQualityProvider, audioQualityService, adPlaybackService, adVolumeSynchronizer, videoFrameRateSource, sourceComponent, lowLatencyApi, disposable2, vrApi, codecPriorityTrackSelector, exoPlayerWrapper);
  }

  /**
   * Direct construction path; arguments must follow the PlayerController constructor order, with
   * exoPlayerWrapper last and sourceComponent between the frame-rate source and the low-latency
   * API.
   */
  public static PlayerController newInstance(PlaybackStateOwner playbackStateOwner, EventEmitter2 eventEmitter, PlayerEnvironment playerEnvironment, LowLatencySynchronizer lowLatencySynchronizer, PlaybackTimeProvider playbackTimeProvider, TimeChangedEventEmitter timeChangedEventEmitter, PlaybackService playbackService, SubtitleTrackDefaults subtitleTrackDefaults, VideoQualityProvider videoQualityProvider, AudioQualityService audioQualityService, AdPlaybackService adPlaybackService, AdVolumeSynchronizer adVolumeSynchronizer, VideoFrameRateSource videoFrameRateSource, SourceComponent sourceComponent, LowLatencyApi lowLatencyApi, Disposable2 disposable2, VrApi vrApi, CodecPriorityTrackSelector codecPriorityTrackSelector, ExoPlayerWrapper exoPlayerWrapper) {
    return new PlayerController(playbackStateOwner, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, timeChangedEventEmitter, playbackService, subtitleTrackDefaults, videoQualityProvider, audioQualityService, adPlaybackService, adVolumeSynchronizer, videoFrameRateSource, sourceComponent, lowLatencyApi, disposable2, vrApi, codecPriorityTrackSelector, exoPlayerWrapper);
  }

  public PlaybackEngineFactory(ce.Provider playbackStateOwner, ce.Provider eventEmitter, ce.Provider playerEnvironment, ce.Provider lowLatencySynchronizer, ce.Provider playbackTimeProvider, ce.Provider timeChangedEventEmitter, ce.Provider playbackService, ce.Provider subtitleTrackDefaults, ce.Provider videoQualityProvider, ce.Provider audioQualityService, ce.Provider adPlaybackService, ce.Provider adVolumeSynchronizer, ce.Provider videoFrameRateSource, ce.Provider sourceComponent, ce.Provider lowLatencyApi, ce.Provider disposable2, ce.Provider vrApi, ce.Provider codecPriorityTrackSelector, ce.Provider exoPlayerWrapper) {
    this.playbackStateOwner = playbackStateOwner;
    this.eventEmitter = eventEmitter;
    this.playerEnvironment = playerEnvironment;
    this.lowLatencySynchronizer = lowLatencySynchronizer;
    this.playbackTimeProvider = playbackTimeProvider;
    this.timeChangedEventEmitter = timeChangedEventEmitter;
    this.playbackService = playbackService;
    this.subtitleTrackDefaults = subtitleTrackDefaults;
    this.videoQualityProvider = videoQualityProvider;
    this.audioQualityService = audioQualityService;
    this.adPlaybackService = adPlaybackService;
    this.adVolumeSynchronizer = adVolumeSynchronizer;
    this.videoFrameRateSource = videoFrameRateSource;
    this.sourceComponent = sourceComponent;
    this.lowLatencyApi = lowLatencyApi;
    this.disposable2 = disposable2;
    this.vrApi = vrApi;
    this.codecPriorityTrackSelector = codecPriorityTrackSelector;
    this.exoPlayerWrapper = exoPlayerWrapper;
  }
}
