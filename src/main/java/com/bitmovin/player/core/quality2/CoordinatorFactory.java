/*
 * Produces PlaybackQualityTranslator objects from five dependencies: scope, playback state owner,
 * source provider, event emitter and ExoPlayer wrapper. The providers are stored at construction
 * and resolved only inside get. get hands the resolved values to createCoordinator, which passes
 * them by position to the PlaybackQualityTranslator constructor.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class CoordinatorFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ScopeProvider> scopeProvider;

  private final javax.inject.Provider<PlaybackStateOwner> eventsProvider;

  private final javax.inject.Provider<SourceProvider> clockProvider;

  private final javax.inject.Provider<PlayerEventEmitter> storageProvider;

  private final javax.inject.Provider<ExoPlayerWrapper> factoryProvider;

  /**
   * Stores the five providers without calling any of them, so dependency resolution waits until
   * get.
   */
  public CoordinatorFactory(javax.inject.Provider<ScopeProvider> scopeProvider,
      javax.inject.Provider<PlaybackStateOwner> eventsProvider, javax.inject.Provider<SourceProvider> clockProvider,
      javax.inject.Provider<PlayerEventEmitter> storageProvider,
      javax.inject.Provider<ExoPlayerWrapper> factoryProvider) {
    this.scopeProvider = scopeProvider;
    this.eventsProvider = eventsProvider;
    this.clockProvider = clockProvider;
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PlaybackQualityTranslator get() {
    // Resolves all five providers per call; field names such as clock and storage do not match the
    // SourceProvider and PlayerEventEmitter types they hold.
    return createCoordinator(scopeProvider.get(), eventsProvider.get(), clockProvider.get(), storageProvider.get(), factoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; callers can use either.
   */
  public static CoordinatorFactory create(javax.inject.Provider<ScopeProvider> scopeProvider,
      javax.inject.Provider<PlaybackStateOwner> eventsProvider, javax.inject.Provider<SourceProvider> clockProvider,
      javax.inject.Provider<PlayerEventEmitter> storageProvider,
      javax.inject.Provider<ExoPlayerWrapper> factoryProvider) {
    return new CoordinatorFactory(scopeProvider, eventsProvider, clockProvider, storageProvider, factoryProvider);
  }

  /**
   * Builds a translator directly from resolved objects with no null checks; each call yields a new
   * instance, and the argument order must stay aligned with PlaybackQualityTranslator's
   * constructor.
   */
  public static PlaybackQualityTranslator createCoordinator(ScopeProvider scope,
      PlaybackStateOwner events, SourceProvider clock, PlayerEventEmitter storage,
      ExoPlayerWrapper factory) {
    return new PlaybackQualityTranslator(scope, events, clock, storage, factory);
  }
}
