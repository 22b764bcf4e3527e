/*
 * Dagger factory creating a LocalBufferLevelProvider from a String, a SourceStore and a
 * StateHolder. get() resolves the providers in that order, and the static create passes them
 * unchanged to the constructor.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.factory.StateHolder;
import com.bitmovin.player.core.state.SourceStore;

public final class SourceProviderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider sourceId;
  private final javax.inject.Provider sourceStore;
  private final javax.inject.Provider stateHolder;

  public SourceProviderFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    this.sourceId = provider;
    this.sourceStore = provider2;
    this.stateHolder = provider3;
  }

  @Override
  public LocalBufferLevelProvider get() {
    return create((String) this.sourceId.get(), (SourceStore) this.sourceStore.get(),
        (StateHolder) this.stateHolder.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get() is called, so provider errors
   * appear at that point.
   */
  public static SourceProviderFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    return new SourceProviderFactory(
        provider, provider2, provider3);
  }

  public static LocalBufferLevelProvider create(
      String str,
      SourceStore sourceStore,
      StateHolder stateHolder2) {
    return new LocalBufferLevelProvider(str, sourceStore,
        stateHolder2);
  }
}
