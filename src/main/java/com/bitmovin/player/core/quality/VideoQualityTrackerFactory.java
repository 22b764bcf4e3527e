/*
 * Dagger factory building a VideoQualityProcessor from a ScopeProvider, a SourceStore and a
 * SourceEventEmitter. get() resolves the three providers in that order on each call, casts them
 * and passes them to the constructor through the static create overload, so every call yields a
 * new processor.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStore;

public final class VideoQualityTrackerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider sourceStore;
  /**
   * Its value is cast to SourceEventEmitter and becomes the third constructor argument.
   */
  private final javax.inject.Provider sourceEventEmitter;

  public VideoQualityTrackerFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    this.scopeProvider = provider;
    this.sourceStore = provider2;
    this.sourceEventEmitter = provider3;
  }

  @Override
  public VideoQualityProcessor get() {
    return create((ScopeProvider) this.scopeProvider.get(), (SourceStore) this.sourceStore.get(),
        (SourceEventEmitter) this.sourceEventEmitter.get());
  }

  public static VideoQualityTrackerFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    return new VideoQualityTrackerFactory(provider, provider2, provider3);
  }

  public static VideoQualityProcessor create(
      ScopeProvider scopeProvider2,
      SourceStore sourceStore,
      SourceEventEmitter sourceEventEmitter) {
    return new VideoQualityProcessor(scopeProvider2, sourceStore,
        sourceEventEmitter);
  }
}
