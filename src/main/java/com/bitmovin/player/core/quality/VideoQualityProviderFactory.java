/*
 * Dagger factory that builds a FrameRateTracker from an ExoPlayerWrapper and a ConnectionMonitor.
 * Each get() reads both providers, the wrapper first, and constructs a new tracker through the
 * static create overload.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.factories2.ConnectionMonitor;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;

public final class VideoQualityProviderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider exoPlayerWrapper;
  private final javax.inject.Provider connectionMonitor;

  public VideoQualityProviderFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
    this.exoPlayerWrapper = provider;
    // The second provider's value is cast to ConnectionMonitor in get(), so it must be bound to
    // that type.
    this.connectionMonitor = provider2;
  }

  @Override
  public FrameRateTracker get() {
    return create((ExoPlayerWrapper) this.exoPlayerWrapper.get(), (ConnectionMonitor) this.connectionMonitor.get());
  }

  public static VideoQualityProviderFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2) {
    return new VideoQualityProviderFactory(provider, provider2);
  }

  public static FrameRateTracker create(
      ExoPlayerWrapper exoPlayerWrapper2,
      ConnectionMonitor connectionMonitor2) {
    return new FrameRateTracker(exoPlayerWrapper2, connectionMonitor2);
  }
}
