package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.SourceTimeSetterInterface;

/**
 * Builds a PlayerPlaybackController from eight providers, resolving each on every get() call and
 * creating a new controller each time.
 */
public final class ScopedPlaybackFactory implements wb.Factory {
  private final ce.Provider scopeProvider;
  private final ce.Provider playbackStateOwner;
  private final ce.Provider eventEmitter;
  private final ce.Provider playerEnvironment;
  private final ce.Provider exoPlayerWrapper;
  private final ce.Provider sourceProvider;
  private final ce.Provider timeShiftHandlerBase;
  private final ce.Provider sourceTimeSetter;

  @Override
  public PlayerPlaybackController get() {
    // Each value is cast from an untyped provider, so a binding of the wrong type only shows up
    // here as ClassCastException.
    return newInstance((ScopeProvider) scopeProvider.get(), (PlaybackStateOwner) playbackStateOwner.get(), (EventEmitter2) eventEmitter.get(), (PlayerEnvironment) playerEnvironment.get(), (ExoPlayerWrapper) exoPlayerWrapper.get(), (SourceProvider) sourceProvider.get(), (TimeShiftHandlerBase) timeShiftHandlerBase.get(), (SourceTimeSetterInterface) sourceTimeSetter.get());
  }

  public static ScopedPlaybackFactory create(ce.Provider scopeProvider, ce.Provider playbackStateOwner, ce.Provider eventEmitter, ce.Provider playerEnvironment, ce.Provider exoPlayerWrapper, ce.Provider sourceProvider, ce.Provider timeShiftHandlerBase, ce.Provider sourceTimeSetter) {
    return new ScopedPlaybackFactory(scopeProvider, playbackStateOwner, eventEmitter, playerEnvironment, exoPlayerWrapper, sourceProvider, timeShiftHandlerBase, sourceTimeSetter);
  }

  /**
   * Argument order must match the PlayerPlaybackController constructor: scope, state, events,
   * environment, player wrapper, source provider, time-shift handler, then the time setter.
   */
  public static PlayerPlaybackController newInstance(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner, EventEmitter2 eventEmitter, PlayerEnvironment playerEnvironment, ExoPlayerWrapper exoPlayerWrapper, SourceProvider sourceProvider, TimeShiftHandlerBase timeShiftHandlerBase, SourceTimeSetterInterface sourceTimeSetter) {
    return new PlayerPlaybackController(scopeProvider, playbackStateOwner, eventEmitter, playerEnvironment, exoPlayerWrapper, sourceProvider, timeShiftHandlerBase, sourceTimeSetter);
  }

  public ScopedPlaybackFactory(ce.Provider scopeProvider, ce.Provider playbackStateOwner, ce.Provider eventEmitter, ce.Provider playerEnvironment, ce.Provider exoPlayerWrapper, ce.Provider sourceProvider, ce.Provider timeShiftHandlerBase, ce.Provider sourceTimeSetter) {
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
