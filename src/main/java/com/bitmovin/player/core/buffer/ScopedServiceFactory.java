/*
 * Dagger factory building a BufferSettingsProcessingService from a ScopeProvider, a
 * PlaybackStateOwner and a StateHolder. get() fetches the three providers in that order and casts
 * each value. The static create passes them straight to the constructor, and the create overload
 * that takes providers only stores them.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.factory.StateHolder;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class ScopedServiceFactory implements dagger.internal.Factory {
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider playbackStateOwner;
  private final javax.inject.Provider stateHolder;

  public ScopedServiceFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    this.scopeProvider = provider;
    this.playbackStateOwner = provider2;
    this.stateHolder = provider3;
  }

  @Override
  public BufferSettingsProcessingService get() {
    // The casts are not checked at compile time, so a provider bound to the wrong type only shows
    // up here as a ClassCastException.
    return create((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.playbackStateOwner.get(),
        (StateHolder) this.stateHolder.get());
  }

  public static ScopedServiceFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    return new ScopedServiceFactory(provider, provider2, provider3);
  }

  public static BufferSettingsProcessingService create(
      ScopeProvider scopeProvider2,
      PlaybackStateOwner playbackStateOwner2,
      StateHolder stateHolder2) {
    return new BufferSettingsProcessingService(scopeProvider2, playbackStateOwner2, stateHolder2);
  }
}
