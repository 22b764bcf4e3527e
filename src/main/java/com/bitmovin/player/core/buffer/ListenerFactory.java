/*
 * Dagger factory producing a GatedBufferLevelProvider that wraps a SourceStore and a
 * LocalBufferLevelProvider. get() reads both providers, the store first, and forwards the values
 * unchanged to the constructor through the static create overload.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.state.SourceStore;

public final class ListenerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider store;
  private final javax.inject.Provider localBufferLevelProvider;

  public ListenerFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
    this.store = provider;
    this.localBufferLevelProvider = provider2;
  }

  @Override
  public GatedBufferLevelProvider get() {
    // A LocalBufferLevelProvider is requested on every call, so it is new each time unless its
    // provider returns a cached one.
    return create((SourceStore) this.store.get(), (LocalBufferLevelProvider) this.localBufferLevelProvider.get());
  }

  public static ListenerFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
    return new ListenerFactory(provider, provider2);
  }

  public static GatedBufferLevelProvider create(
      SourceStore sourceStore,
      LocalBufferLevelProvider localBufferLevelProvider) {
    return new GatedBufferLevelProvider(sourceStore, localBufferLevelProvider);
  }
}
