/*
 * Builds DefaultAdFactory instances for Dagger from six injected providers. get() pulls one value
 * from each provider in field order and casts it to the expected type. It then hands the values to
 * the static create overload, which calls the DefaultAdFactory constructor in the same order. The
 * create overload that takes providers only wraps them in a new factory and builds nothing yet.
 */
package com.bitmovin.player.core.ads4;

import android.os.Handler;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LowLatencySynchronizer;

public final class PlaybackControllerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider eventEmitter;
  private final javax.inject.Provider timeService;
  private final javax.inject.Provider store;
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider playbackService;
  private final javax.inject.Provider mainHandler;

  /**
   * Providers are stored by position: the first feeds the event emitter, the fifth the playback
   * service and the sixth the main Handler. Swapping arguments still compiles but fails at the
   * casts in get().
   */
  public PlaybackControllerFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      javax.inject.Provider provider6) {
    this.eventEmitter = provider;
    this.timeService = provider2;
    this.store = provider3;
    this.scopeProvider = provider4;
    this.playbackService = provider5;
    this.mainHandler = provider6;
  }

  @Override
  public DefaultAdFactory get() {
    // Every get() call asks each provider again, so whether the six dependencies are shared or new
    // depends on how those providers are scoped. A provider holding the wrong type fails here with
    // ClassCastException.
    return create(
        (PlayerEventEmitter) this.eventEmitter.get(),
        (LowLatencySynchronizer) this.timeService.get(),
        (PlaybackStateOwner) this.store.get(),
        (ScopeProvider) this.scopeProvider.get(),
        (PlaybackService) this.playbackService.get(),
        (Handler) this.mainHandler.get());
  }

  public static PlaybackControllerFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      javax.inject.Provider provider6) {
    return new PlaybackControllerFactory(
        provider, provider2, provider3,
        provider4, provider5, provider6);
  }

  public static DefaultAdFactory create(
      PlayerEventEmitter eventEmitter,
      LowLatencySynchronizer lowLatencySynchronizer,
      PlaybackStateOwner playbackStateOwner,
      ScopeProvider scopeProvider,
      PlaybackService playbackService,
      Handler handler) {
    return new DefaultAdFactory(
        eventEmitter, lowLatencySynchronizer, playbackStateOwner,
        scopeProvider, playbackService, handler);
  }
}
