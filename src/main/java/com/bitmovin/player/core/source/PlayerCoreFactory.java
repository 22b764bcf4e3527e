package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.cast.CafStateConverter;
import com.bitmovin.player.core.cast.CastController2;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.cast.CastStore;
import com.bitmovin.player.core.cast.CastTrackRequestHandler;
import com.bitmovin.player.core.cast.PlayerStateForwarder;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.audio3.AudioQualityService;
import com.bitmovin.player.core.quality.VideoQualityProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LowLatencySynchronizer;
import com.bitmovin.player.core.time.PlaybackTimeProvider;
import com.google.android.gms.cast.framework.CastContext;

/**
 * Assembles a CastPlayer from seventeen providers. Every get() resolves all of them and builds a
 * new CastPlayer, so any scoping or sharing of the collaborators depends on how each provider is
 * bound, not on this factory.
 */
public final class PlayerCoreFactory implements wb.Factory {
  private final ce.Provider playbackStateOwner;
  private final ce.Provider castContext;
  private final ce.Provider castPlaybackHandler;
  private final ce.Provider eventEmitter;
  private final ce.Provider playerEnvironment;
  private final ce.Provider lowLatencySynchronizer;
  private final ce.Provider playbackTimeProvider;
  private final ce.Provider playbackService;
  private final ce.Provider videoQualityProvider;
  private final ce.Provider audioQualityService;
  private final ce.Provider castTrackRequestHandler;
  private final ce.Provider playerStateForwarder;
  private final ce.Provider lowLatencyApi;
  private final ce.Provider vrApi;
  private final ce.Provider castStore;
  private final ce.Provider castController;
  private final ce.Provider cafStateConverter;

  @Override
  public CastPlayer get() {
    // All seventeen providers are resolved before construction, in declaration order; a provider
    // that throws stops construction before the CastPlayer exists. Each cast is unchecked, so a
    // wrongly bound provider fails here with ClassCastException.
    return newInstance((PlaybackStateOwner) playbackStateOwner.get(), (CastContext) castContext.get(), (CastPlaybackHandler) castPlaybackHandler.get(), (EventEmitter2) eventEmitter.get(), (PlayerEnvironment) playerEnvironment.get(), (LowLatencySynchronizer) lowLatencySynchronizer.get(), (PlaybackTimeProvider) playbackTimeProvider.get(), (PlaybackService) playbackService.get(), (VideoQualityProvider) videoQualityProvider.get(), (AudioQualityService) audioQualityService.get(), (CastTrackRequestHandler) castTrackRequestHandler.get(), (PlayerStateForwarder) playerStateForwarder.get(), (LowLatencyApi) lowLatencyApi.get(), (VrApi) vrApi.get(), (CastStore) castStore.get(), (CastController2) castController.get(), (CafStateConverter) cafStateConverter.get());
  }

  /**
   * Parameter order here, in the constructor, in newInstance and in get() must stay identical.
   * Many providers share the untyped ce.Provider type, so a swapped pair still compiles and only
   * fails at runtime in the cast.
   */
  public static PlayerCoreFactory create(ce.Provider playbackStateOwner, ce.Provider castContext, ce.Provider castPlaybackHandler, ce.Provider eventEmitter, ce.Provider playerEnvironment, ce.Provider lowLatencySynchronizer, ce.Provider playbackTimeProvider, ce.Provider playbackService, ce.Provider videoQualityProvider, ce.Provider audioQualityService, ce.Provider castTrackRequestHandler, ce.Provider playerStateForwarder, ce.Provider lowLatencyApi, ce.Provider vrApi, ce.Provider castStore, ce.Provider castController, ce.Provider cafStateConverter) {
    return new PlayerCoreFactory(playbackStateOwner, castContext, castPlaybackHandler, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, playbackService, videoQualityProvider, audioQualityService, castTrackRequestHandler, playerStateForwarder, lowLatencyApi, vrApi, castStore, castController, cafStateConverter);
  }

  /**
   * Direct construction path that bypasses the providers; callers must supply instances in exactly
   * the order the CastPlayer constructor declares, including castContext second and
   * cafStateConverter last.
   */
  public static CastPlayer newInstance(PlaybackStateOwner playbackStateOwner, CastContext castContext, CastPlaybackHandler castPlaybackHandler, EventEmitter2 eventEmitter, PlayerEnvironment playerEnvironment, LowLatencySynchronizer lowLatencySynchronizer, PlaybackTimeProvider playbackTimeProvider, PlaybackService playbackService, VideoQualityProvider videoQualityProvider, AudioQualityService audioQualityService, CastTrackRequestHandler castTrackRequestHandler, PlayerStateForwarder playerStateForwarder, LowLatencyApi lowLatencyApi, VrApi vrApi, CastStore castStore, CastController2 castController, CafStateConverter cafStateConverter) {
    return new CastPlayer(playbackStateOwner, castContext, castPlaybackHandler, eventEmitter, playerEnvironment, lowLatencySynchronizer, playbackTimeProvider, playbackService, videoQualityProvider, audioQualityService, castTrackRequestHandler, playerStateForwarder, lowLatencyApi, vrApi, castStore, castController, cafStateConverter);
  }

  public PlayerCoreFactory(ce.Provider playbackStateOwner, ce.Provider castContext, ce.Provider castPlaybackHandler, ce.Provider eventEmitter, ce.Provider playerEnvironment, ce.Provider lowLatencySynchronizer, ce.Provider playbackTimeProvider, ce.Provider playbackService, ce.Provider videoQualityProvider, ce.Provider audioQualityService, ce.Provider castTrackRequestHandler, ce.Provider playerStateForwarder, ce.Provider lowLatencyApi, ce.Provider vrApi, ce.Provider castStore, ce.Provider castController, ce.Provider cafStateConverter) {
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
