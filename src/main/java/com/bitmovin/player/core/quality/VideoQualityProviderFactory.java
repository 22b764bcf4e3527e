package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.factories2.ConnectionMonitor;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;

/**
 * Builds a FrameRateTracker from the player wrapper and connection monitor.
 */
public final class VideoQualityProviderFactory implements wb.b_2 {
  private final ce.a_2 exoPlayerWrapper;
  private final ce.a_2 connectionMonitor;

  public VideoQualityProviderFactory(ce.a_2 provider, ce.a_2 provider2) {
    this.exoPlayerWrapper = provider;
    this.connectionMonitor = provider2;
  }

  @Override
  public FrameRateTracker get() {
    return create((ExoPlayerWrapper) this.exoPlayerWrapper.get(), (ConnectionMonitor) this.connectionMonitor.get());
  }

  public static VideoQualityProviderFactory create(
      ce.a_2 provider,
      ce.a_2 provider2) {
    return new VideoQualityProviderFactory(provider, provider2);
  }

  public static FrameRateTracker create(
      ExoPlayerWrapper exoPlayerWrapper2,
      ConnectionMonitor connectionMonitor2) {
    return new FrameRateTracker(exoPlayerWrapper2, connectionMonitor2);
  }
}
