/*
 * Builds a CastPlayer from seventeen providers. Besides playback state, they supply the Cast
 * framework's CastContext, the cast playback, track-request and state-forwarding handlers, and the
 * cast store, source mapping and state conversion. The rest are the event, environment, timing,
 * quality, low-latency and VR dependencies. create() or the constructor stores the providers,
 * get() resolves them, and newInstance builds a new CastPlayer on every call.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.cast.CafStateConverter;
import com.bitmovin.player.core.cast.CastSourcesMapper;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.cast.CastStore;
import com.bitmovin.player.core.cast.CastTrackRequestHandler;
import com.bitmovin.player.core.cast.PlayerStateForwarder;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.audio3.AudioQualityService;
import com.bitmovin.player.core.quality.VideoQualityProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LowLatencySynchronizer;
import com.bitmovin.player.core.time.PlaybackTimeProvider;
import com.google.android.gms.cast.framework.CastContext;

public final class PlayerCoreFactory implements dagger.internal.Factory {
  private final javax.inject.Provider playbackStateOwner;
  /**
   * Must yield the Google Cast framework's CastContext, the only dependency here imported from
   * outside the player's own packages.
   */
  private final javax.inject.Provider castContext;
  private final javax.inject.Provider castPlaybackHandler;
  private final javax.inject.Provider eventEmitter;
  /**
   * Must yield a PlayerEnvironment; PlaybackEngineFactory and ScopedPlaybackFactory also take one.
   */
  private final javax.inject.Provider playerEnvironment;
  private final javax.inject.Provider lowLatencySynchronizer;
  private final javax.inject.Provider playbackTimeProvider;
  private final javax.inject.Provider playbackService;
  private final javax.inject.Provider videoQualityProvider;
  private final javax.inject.Provider audioQualityService;
  private final javax.inject.Provider castTrackRequestHandler;
  private final javax.inject.Provider playerStateForwarder;
  /**
   * This factory takes a LowLatencySynchronizer but no VrService, whereas PlaybackEngineFactory
   * takes both. Here lowLatencyApi and vrApi are the only low-latency and VR API objects.
   */
  private final javax.inject.Provider lowLatencyApi;
  private final javax.inject.Provider vrApi;
  private final javax.inject.Provider castStore;
  /**
   * Named castController but must yield a CastSourcesMapper, the type get() casts it to and the
   * type newInstance takes in this position.
   */
  private final javax.inject.Provider castController;
  /**
   * Must yield a CafStateConverter; it is the last argument in every list in this class.
   */
  private final javax.inject.Provider cafStateConverter;

  @Override
  public CastPlayer get() {
    // Resolves all seventeen providers once each, left to right. An exception from one stops the
    // rest, and no CastPlayer is built. Wrong-typed values fail at their cast with
    // ClassCastException, while null values pass through to the CastPlayer constructor.
    return newInstance((PlaybackStateOwner) playbackStateOwner.get(), (CastContext) castContext.get(), (CastPlaybackHandler) castPlaybackHandler.get(), (PlayerEventEmitter) eventEmitter.get(), (PlayerEnvironment) playerEnvironment.get(), (LowLatencySynchronizer) lowLatencySynchronizer.get(), (PlaybackTimeProvider) playbackTimeProvider.get(), (PlaybackService) playbackService.get(), (VideoQualityProvider) videoQualityProvider.get(), (AudioQualityService) audioQualityService.get(), (CastTrackRequestHandler) castTrackRequestHandler.get(), (PlayerStateForwarder) playerStateForwarder.get(), (LowLatencyApi) lowLatencyApi.get(), (VrApi) vrApi.get(), (CastStore) castStore.get(), (CastSourcesMapper) castController.get(), (CafStateConverter) cafStateConverter.get());
  }

  /**
   * Parameter order here, in the constructor, in newInstance and in get() must stay identical.
   * Many providers share the untyped javax.inject.Provider type, so a swapped pair still compiles and only
   * fails at runtime in the cast.
   */
  public static PlayerCoreFactory create(javax.inject.Provider playbackStateOwner, javax.inject.Provider castContext, javax.inject.Provider castPlaybackHandler, javax.inject.Provider eventEmitter, javax.inject.Provider playerEnvironment, javax.inject.Provider lowLatencySynchronizer, javax.inject.Provider playbackTimeProvider, javax.inject.Provider playbackService, javax.inject.Provider videoQualityProvider, javax.inject.Provider audioQualityService, javax.inject.Provider castTrackRequestHandler, javax.inject.Provider playerStateForwarder, javax.inject.Provider lowLatencyApi, javax.inject.Provider vrApi, javax.inject.Provider castStore, javax.inject.Provider castController, javax.inject.Provider cafStateConverter) {
    // Same effect as calling the constructor with the same seventeen arguments.
    return new PlayerCoreFactory(playbackStateOwner, castContext, castPlaybackHandler, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, playbackService, videoQualityProvider, audioQualityService, castTrackRequestHandler, playerStateForwarder, lowLatencyApi, vrApi, castStore, castController, cafStateConverter);
  }

  /**
   * Builds a CastPlayer straight from resolved dependencies. get() funnels through here, so this
   * is the only place in the class that calls the CastPlayer constructor.
   */
  public static CastPlayer newInstance(PlaybackStateOwner playbackStateOwner, CastContext castContext, CastPlaybackHandler castPlaybackHandler, PlayerEventEmitter eventEmitter, PlayerEnvironment playerEnvironment, LowLatencySynchronizer lowLatencySynchronizer, PlaybackTimeProvider playbackTimeProvider, PlaybackService playbackService, VideoQualityProvider videoQualityProvider, AudioQualityService audioQualityService, CastTrackRequestHandler castTrackRequestHandler, PlayerStateForwarder playerStateForwarder, LowLatencyApi lowLatencyApi, VrApi vrApi, CastStore castStore, CastSourcesMapper castController, CafStateConverter cafStateConverter) {
    return new CastPlayer(playbackStateOwner, castContext, castPlaybackHandler, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, playbackService, videoQualityProvider, audioQualityService, castTrackRequestHandler, playerStateForwarder, lowLatencyApi, vrApi, castStore, castController, cafStateConverter);
  }

  /**
   * Holds providers only; none is invoked here, so a provider that can't yet produce its value
   * causes trouble only once get() runs.
   */
  public PlayerCoreFactory(javax.inject.Provider playbackStateOwner, javax.inject.Provider castContext, javax.inject.Provider castPlaybackHandler, javax.inject.Provider eventEmitter, javax.inject.Provider playerEnvironment, javax.inject.Provider lowLatencySynchronizer, javax.inject.Provider playbackTimeProvider, javax.inject.Provider playbackService, javax.inject.Provider videoQualityProvider, javax.inject.Provider audioQualityService, javax.inject.Provider castTrackRequestHandler, javax.inject.Provider playerStateForwarder, javax.inject.Provider lowLatencyApi, javax.inject.Provider vrApi, javax.inject.Provider castStore, javax.inject.Provider castController, javax.inject.Provider cafStateConverter) {
    this.playbackStateOwner = playbackStateOwner;
    this.castContext = castContext;
    this.castPlaybackHandler = castPlaybackHandler;
    this.eventEmitter = eventEmitter;
    this.playerEnvironment = playerEnvironment;
    this.lowLatencySynchronizer = lowLatencySynchronizer;
    this.playbackTimeProvider = playbackTimeProvider;
    this.playbackService = playbackService;
    this.videoQualityProvider = videoQualityProvider;
    this.audioQualityService = audioQualityService;
    this.castTrackRequestHandler = castTrackRequestHandler;
    this.playerStateForwarder = playerStateForwarder;
    this.lowLatencyApi = lowLatencyApi;
    this.vrApi = vrApi;
    this.castStore = castStore;
    this.castController = castController;
    this.cafStateConverter = cafStateConverter;
  }
}
