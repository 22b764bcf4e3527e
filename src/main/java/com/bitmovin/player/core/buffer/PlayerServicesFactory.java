/*
 * Dagger factory for BufferRangeUpdateService, which takes seven dependencies. The first is a
 * String, followed by the source store, scope provider, active buffer provider, ExoPlayer wrapper,
 * source event emitter and a DependencyCreator. get() resolves all seven providers in that order,
 * casts each value and passes them to the static create overload. That overload calls the
 * constructor by position, while the create overload that takes providers only wraps them.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factories2.DependencyCreator;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStore;

public final class PlayerServicesFactory implements dagger.internal.Factory {
  /**
   * Its value is cast to String and passed as the first constructor argument. A provider of
   * another type fails with ClassCastException when get() runs.
   */
  private final javax.inject.Provider sourceId;
  private final javax.inject.Provider sourceStore;
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider activeSourceBufferProvider;
  private final javax.inject.Provider exoPlayerWrapper;
  private final javax.inject.Provider sourceEventEmitter;
  /**
   * Holds the seventh provider, whose value get() casts to DependencyCreator.
   */
  private final javax.inject.Provider castMediaQueueFactory;

  public PlayerServicesFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      javax.inject.Provider provider6,
      javax.inject.Provider provider7) {
    this.sourceId = provider;
    this.sourceStore = provider2;
    this.scopeProvider = provider3;
    this.activeSourceBufferProvider = provider4;
    this.exoPlayerWrapper = provider5;
    this.sourceEventEmitter = provider6;
    this.castMediaQueueFactory = provider7;
  }

  @Override
  public BufferRangeUpdateService get() {
    return create(
        (String) this.sourceId.get(),
        (SourceStore) this.sourceStore.get(),
        (ScopeProvider) this.scopeProvider.get(),
        (ActiveSourceBufferProvider) this.activeSourceBufferProvider.get(),
        (ExoPlayerWrapper) this.exoPlayerWrapper.get(),
        (SourceEventEmitter) this.sourceEventEmitter.get(),
        (DependencyCreator) this.castMediaQueueFactory.get());
  }

  public static PlayerServicesFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      javax.inject.Provider provider6,
      javax.inject.Provider provider7) {
    return new PlayerServicesFactory(provider, provider2, provider3,
        provider4, provider5, provider6, provider7);
  }

  /**
   * Constructs a new service on each call; no instance is cached here.
   */
  public static BufferRangeUpdateService create(
      String str,
      SourceStore sourceStore,
      ScopeProvider scopeProvider2,
      ActiveSourceBufferProvider activeSourceBufferProvider2,
      ExoPlayerWrapper exoPlayerWrapper2,
      SourceEventEmitter sourceEventEmitter,
      DependencyCreator castMediaQueueFactory2) {
    return new BufferRangeUpdateService(str, sourceStore, scopeProvider2,
        activeSourceBufferProvider2, exoPlayerWrapper2, sourceEventEmitter,
        castMediaQueueFactory2);
  }
}
