/*
 * Dagger factory producing a DefaultSourceBufferPositionTranslator from a String, a SourceStore
 * and a CompositeLoaderFactory. Every get() call resolves the three providers in that order and
 * builds a new translator through the static create overload.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source2.CompositeLoaderFactory;
import com.bitmovin.player.core.state.SourceStore;

public final class SourceLoaderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider sourceId;
  private final javax.inject.Provider sourceStore;
  /**
   * The value of this provider is cast to CompositeLoaderFactory and passed as the third
   * constructor argument.
   */
  private final javax.inject.Provider loaderFactory;

  public SourceLoaderFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    this.sourceId = provider;
    this.sourceStore = provider2;
    this.loaderFactory = provider3;
  }

  @Override
  public DefaultSourceBufferPositionTranslator get() {
    return create((String) this.sourceId.get(), (SourceStore) this.sourceStore.get(),
        (CompositeLoaderFactory) this.loaderFactory.get());
  }

  public static SourceLoaderFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    return new SourceLoaderFactory(provider, provider2, provider3);
  }

  /**
   * Nothing is cached: each call yields a distinct translator instance.
   */
  public static DefaultSourceBufferPositionTranslator create(
      String str,
      SourceStore sourceStore,
      CompositeLoaderFactory compositeLoaderFactory) {
    return new DefaultSourceBufferPositionTranslator(str, sourceStore, compositeLoaderFactory);
  }
}
