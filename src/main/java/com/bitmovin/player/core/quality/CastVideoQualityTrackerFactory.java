/*
 * Dagger factory that builds a CastVideoQualityTracker from a CastPlaybackHandler, a
 * PlayerEventEmitter and a SourceProvider, resolved in that order on every get() call. The
 * tracker's constructor registers cast listeners, so each get() yields a new, already registered
 * tracker. Each tracker needs its own dispose() call to unregister.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;

public final class CastVideoQualityTrackerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider castPlaybackHandler;
  private final javax.inject.Provider eventEmitter;
  private final javax.inject.Provider sourceProvider;

  public CastVideoQualityTrackerFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    this.castPlaybackHandler = provider;
    this.eventEmitter = provider2;
    this.sourceProvider = provider3;
  }

  @Override
  public CastVideoQualityTracker get() {
    return create((CastPlaybackHandler) this.castPlaybackHandler.get(), (PlayerEventEmitter) this.eventEmitter.get(),
        (SourceProvider) this.sourceProvider.get());
  }

  public static CastVideoQualityTrackerFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    return new CastVideoQualityTrackerFactory(provider, provider2, provider3);
  }

  /**
   * Same construction as get(), but from ready values, so the providers are skipped.
   */
  public static CastVideoQualityTracker create(
      CastPlaybackHandler castPlaybackHandler2,
      PlayerEventEmitter eventEmitter,
      SourceProvider sourceProvider2) {
    return new CastVideoQualityTracker(castPlaybackHandler2, eventEmitter,
        sourceProvider2);
  }
}
