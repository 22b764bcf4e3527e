/*
 * Builds a PlayerPlaybackController from eight providers: ScopeProvider, PlaybackStateOwner,
 * PlayerEventEmitter, PlayerEnvironment, ExoPlayerWrapper, SourceProvider, TimeShiftHandlerBase
 * and SourceTimeSetterInterface. create() or the constructor keeps the providers. get() resolves
 * them in that order, and newInstance constructs a new controller on every call.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.SourceTimeSetterInterface;

public final class ScopedPlaybackFactory implements dagger.internal.Factory {
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider playbackStateOwner;
  private final javax.inject.Provider eventEmitter;
  private final javax.inject.Provider playerEnvironment;
  private final javax.inject.Provider exoPlayerWrapper;
  private final javax.inject.Provider sourceProvider;
  /**
   * Must yield a TimeShiftHandlerBase, a type from this source package; get() casts to it.
   */
  private final javax.inject.Provider timeShiftHandlerBase;
  /**
   * Must yield a SourceTimeSetterInterface from the time package; it is the last argument.
   */
  private final javax.inject.Provider sourceTimeSetter;

  @Override
  public PlayerPlaybackController get() {
    // Each provider is called once, left to right. An exception stops the remaining calls, a wrong
    // type throws ClassCastException at its cast, and a null reaches the PlayerPlaybackController
    // constructor.
    return newInstance((ScopeProvider) scopeProvider.get(), (PlaybackStateOwner) playbackStateOwner.get(), (PlayerEventEmitter) eventEmitter.get(), (PlayerEnvironment) playerEnvironment.get(), (ExoPlayerWrapper) exoPlayerWrapper.get(), (SourceProvider) sourceProvider.get(), (TimeShiftHandlerBase) timeShiftHandlerBase.get(), (SourceTimeSetterInterface) sourceTimeSetter.get());
  }

  public static ScopedPlaybackFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider playerEnvironment, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider sourceProvider, javax.inject.Provider timeShiftHandlerBase, javax.inject.Provider sourceTimeSetter) {
    return new ScopedPlaybackFactory(scopeProvider, playbackStateOwner, eventEmitter, playerEnvironment, exoPlayerWrapper, sourceProvider, timeShiftHandlerBase, sourceTimeSetter);
  }

  /**
   * Builds the controller directly from the eight resolved values, in the order that get() and the
   * constructor also follow.
   */
  public static PlayerPlaybackController newInstance(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter, PlayerEnvironment playerEnvironment, ExoPlayerWrapper exoPlayerWrapper, SourceProvider sourceProvider, TimeShiftHandlerBase timeShiftHandlerBase, SourceTimeSetterInterface sourceTimeSetter) {
    return new PlayerPlaybackController(scopeProvider, playbackStateOwner, eventEmitter, playerEnvironment, exoPlayerWrapper, sourceProvider, timeShiftHandlerBase, sourceTimeSetter);
  }

  /**
   * Stores providers only; no dependency is resolved before get().
   */
  public ScopedPlaybackFactory(javax.inject.Provider scopeProvider, javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider playerEnvironment, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider sourceProvider, javax.inject.Provider timeShiftHandlerBase, javax.inject.Provider sourceTimeSetter) {
    this.scopeProvider = scopeProvider;
    this.playbackStateOwner = playbackStateOwner;
    this.eventEmitter = eventEmitter;
    this.playerEnvironment = playerEnvironment;
    this.exoPlayerWrapper = exoPlayerWrapper;
    this.sourceProvider = sourceProvider;
    this.timeShiftHandlerBase = timeShiftHandlerBase;
    this.sourceTimeSetter = sourceTimeSetter;
  }
}
