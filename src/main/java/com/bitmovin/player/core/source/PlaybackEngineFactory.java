/*
 * Builds a PlayerController from nineteen providers covering playback state, events, environment,
 * timing, subtitles, video and audio quality, ads, frame rate, error handling, low latency, VR,
 * codec-priority track selection and the ExoPlayerWrapper. create() or the constructor stores the
 * providers. get() resolves them all and passes the results to newInstance, which constructs the
 * controller. Nothing is cached, so each get() yields a new PlayerController; whether its
 * dependencies are shared depends on what each provider returns.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.AdPlaybackService;
import com.bitmovin.player.core.ads2.AdVolumeSynchronizer;
import com.bitmovin.player.core.audio3.AudioQualityService;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.quality.VideoFrameRateSource;
import com.bitmovin.player.core.quality.VideoQualityProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.subtitle.SubtitleTrackDefaults;
import com.bitmovin.player.core.time.LowLatencySynchronizer;
import com.bitmovin.player.core.time.PlaybackTimeProvider;
import com.bitmovin.player.core.time.TimeChangedEventEmitter;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.vr.VrService;

public final class PlaybackEngineFactory implements dagger.internal.Factory {
  private final javax.inject.Provider playbackStateOwner;
  private final javax.inject.Provider eventEmitter;
  /**
   * Must yield a PlayerEnvironment, the type get() casts it to.
   */
  private final javax.inject.Provider playerEnvironment;
  private final javax.inject.Provider lowLatencySynchronizer;
  private final javax.inject.Provider playbackTimeProvider;
  private final javax.inject.Provider timeChangedEventEmitter;
  /**
   * Must yield a PlaybackService; PlayerCoreFactory takes the same type for CastPlayer.
   */
  private final javax.inject.Provider playbackService;
  private final javax.inject.Provider subtitleTrackDefaults;
  /**
   * Video quality arrives through a VideoQualityProvider and audio quality through an
   * AudioQualityService; PlayerCoreFactory takes the same two types.
   */
  private final javax.inject.Provider videoQualityProvider;
  private final javax.inject.Provider audioQualityService;
  private final javax.inject.Provider adPlaybackService;
  private final javax.inject.Provider adVolumeSynchronizer;
  private final javax.inject.Provider videoFrameRateSource;
  /**
   * This provider must yield a PlaybackErrorHandler. get() casts to that type, and newInstance
   * takes the value as its PlaybackErrorHandler parameter named sourceComponent.
   */
  private final javax.inject.Provider sourceComponent;
  private final javax.inject.Provider lowLatencyApi;
  private final javax.inject.Provider vrService;
  /**
   * PlayerController receives both a VrService and a VrApi, each from its own provider.
   * lowLatencySynchronizer and lowLatencyApi are paired the same way.
   */
  private final javax.inject.Provider vrApi;
  private final javax.inject.Provider codecPriorityTrackSelector;
  /**
   * ExoPlayerWrapper is the last argument here but the first in PlayerGraphFactory. Positions
   * differ between factories, so an argument list can't be copied from one to another unchanged.
   */
  private final javax.inject.Provider exoPlayerWrapper;

  @Override
  public PlayerController get() {
    // Calls each of the nineteen providers exactly once, in field order, because Java evaluates
    // arguments left to right. If one throws, the later providers are not called and no controller
    // is built. A value of the wrong type fails with ClassCastException at its cast, while null
    // passes every cast and reaches the PlayerController constructor.
    return newInstance((PlaybackStateOwner) playbackStateOwner.get(), (PlayerEventEmitter) eventEmitter.get(), (PlayerEnvironment) playerEnvironment.get(), (LowLatencySynchronizer) lowLatencySynchronizer.get(), (PlaybackTimeProvider) playbackTimeProvider.get(), (TimeChangedEventEmitter) timeChangedEventEmitter.get(), (PlaybackService) playbackService.get(), (SubtitleTrackDefaults) subtitleTrackDefaults.get(), (VideoQualityProvider) videoQualityProvider.get(), (AudioQualityService) audioQualityService.get(), (AdPlaybackService) adPlaybackService.get(), (AdVolumeSynchronizer) adVolumeSynchronizer.get(), (VideoFrameRateSource) videoFrameRateSource.get(), (PlaybackErrorHandler) sourceComponent.get(), (LowLatencyApi) lowLatencyApi.get(), (VrService) vrService.get(), (VrApi) vrApi.get(), (CodecPriorityTrackSelector) codecPriorityTrackSelector.get(), (ExoPlayerWrapper) exoPlayerWrapper.get());
  }

  /**
   * Keep the parameter order in create(), the constructor, newInstance and get() identical. With
   * every argument typed as javax.inject.Provider, a transposed pair still compiles.
   */
  public static PlaybackEngineFactory create(javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider playerEnvironment, javax.inject.Provider lowLatencySynchronizer, javax.inject.Provider playbackTimeProvider, javax.inject.Provider timeChangedEventEmitter, javax.inject.Provider playbackService, javax.inject.Provider subtitleTrackDefaults, javax.inject.Provider videoQualityProvider, javax.inject.Provider audioQualityService, javax.inject.Provider adPlaybackService, javax.inject.Provider adVolumeSynchronizer, javax.inject.Provider videoFrameRateSource, javax.inject.Provider sourceComponent, javax.inject.Provider lowLatencyApi, javax.inject.Provider vrService, javax.inject.Provider vrApi, javax.inject.Provider codecPriorityTrackSelector, javax.inject.Provider exoPlayerWrapper) {
    // Static equivalent of the constructor: it only returns a new factory around the same nineteen
    // providers.
    return new PlaybackEngineFactory(playbackStateOwner, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, timeChangedEventEmitter, playbackService, subtitleTrackDefaults, videoQualityProvider, audioQualityService, adPlaybackService, adVolumeSynchronizer, videoFrameRateSource, sourceComponent, lowLatencyApi, vrService, vrApi, codecPriorityTrackSelector, exoPlayerWrapper);
  }

  /**
   * Builds a PlayerController from already-resolved dependencies without touching any provider.
   * get() delegates here, so a change to the PlayerController constructor call belongs in this one
   * place.
   */
  public static PlayerController newInstance(PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter, PlayerEnvironment playerEnvironment, LowLatencySynchronizer lowLatencySynchronizer, PlaybackTimeProvider playbackTimeProvider, TimeChangedEventEmitter timeChangedEventEmitter, PlaybackService playbackService, SubtitleTrackDefaults subtitleTrackDefaults, VideoQualityProvider videoQualityProvider, AudioQualityService audioQualityService, AdPlaybackService adPlaybackService, AdVolumeSynchronizer adVolumeSynchronizer, VideoFrameRateSource videoFrameRateSource, PlaybackErrorHandler sourceComponent, LowLatencyApi lowLatencyApi, VrService vrService, VrApi vrApi, CodecPriorityTrackSelector codecPriorityTrackSelector, ExoPlayerWrapper exoPlayerWrapper) {
    return new PlayerController(playbackStateOwner, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, timeChangedEventEmitter, playbackService, subtitleTrackDefaults, videoQualityProvider, audioQualityService, adPlaybackService, adVolumeSynchronizer, videoFrameRateSource, sourceComponent, lowLatencyApi, vrService, vrApi, codecPriorityTrackSelector, exoPlayerWrapper);
  }

  /**
   * Only stores the providers. None is called until get(), so the order in which the factory and
   * its bindings are set up does not matter here.
   */
  public PlaybackEngineFactory(javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider playerEnvironment, javax.inject.Provider lowLatencySynchronizer, javax.inject.Provider playbackTimeProvider, javax.inject.Provider timeChangedEventEmitter, javax.inject.Provider playbackService, javax.inject.Provider subtitleTrackDefaults, javax.inject.Provider videoQualityProvider, javax.inject.Provider audioQualityService, javax.inject.Provider adPlaybackService, javax.inject.Provider adVolumeSynchronizer, javax.inject.Provider videoFrameRateSource, javax.inject.Provider sourceComponent, javax.inject.Provider lowLatencyApi, javax.inject.Provider vrService, javax.inject.Provider vrApi, javax.inject.Provider codecPriorityTrackSelector, javax.inject.Provider exoPlayerWrapper) {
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
    this.vrService = vrService;
    this.vrApi = vrApi;
    this.codecPriorityTrackSelector = codecPriorityTrackSelector;
    this.exoPlayerWrapper = exoPlayerWrapper;
  }
}
