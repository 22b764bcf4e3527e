package com.bitmovin.player.core.quality2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class CoordinatorFactory implements wb.b_2 {
  private final ce.a_2<ScopeProvider> scopeProvider;

  private final ce.a_2<PlaybackStateOwner> eventsProvider;

  private final ce.a_2<SourceProvider> clockProvider;

  private final ce.a_2<EventEmitter2> storageProvider;

  private final ce.a_2<ExoPlayerWrapper> factoryProvider;

  public CoordinatorFactory(ce.a_2<ScopeProvider> scopeProvider,
      ce.a_2<PlaybackStateOwner> eventsProvider, ce.a_2<SourceProvider> clockProvider,
      ce.a_2<EventEmitter2> storageProvider,
      ce.a_2<ExoPlayerWrapper> factoryProvider) {
    this.scopeProvider = scopeProvider;
    this.eventsProvider = eventsProvider;
    this.clockProvider = clockProvider;
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PlaybackQualityTranslator get() {
    // Resolves all five providers per call; field names such as clock and storage do not match the
    // SourceProvider and EventEmitter2 types they hold.
    return createCoordinator(scopeProvider.get(), eventsProvider.get(), clockProvider.get(), storageProvider.get(), factoryProvider.get());
  }

  public static CoordinatorFactory create(ce.a_2<ScopeProvider> scopeProvider,
      ce.a_2<PlaybackStateOwner> eventsProvider, ce.a_2<SourceProvider> clockProvider,
      ce.a_2<EventEmitter2> storageProvider,
      ce.a_2<ExoPlayerWrapper> factoryProvider) {
    return new CoordinatorFactory(scopeProvider, eventsProvider, clockProvider, storageProvider, factoryProvider);
  }

  /**
   * Arguments are forwarded by position to PlaybackQualityTranslator, so keep this order in step
   * with its constructor.
   */
  public static PlaybackQualityTranslator createCoordinator(ScopeProvider scope,
      PlaybackStateOwner events, SourceProvider clock, EventEmitter2 storage,
      ExoPlayerWrapper factory) {
    return new PlaybackQualityTranslator(scope, events, clock, storage, factory);
  }
}
