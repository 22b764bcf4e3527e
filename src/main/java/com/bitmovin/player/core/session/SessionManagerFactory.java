package com.bitmovin.player.core.session;

import com.bitmovin.player.core.thumbnail.ManifestFetcher;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Builds a ChannelFragment; the provider order must match manifest fetcher, layout map, reporter.
 */
public final class SessionManagerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider manifestFetcher;
  private final javax.inject.Provider layoutIdMap;
  private final javax.inject.Provider sourceEventReporter;

  public SessionManagerFactory(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    this.manifestFetcher = provider;
    this.layoutIdMap = provider2;
    this.sourceEventReporter = provider3;
  }

  @Override
  public ChannelFragment get() {
    // Each get() yields a new fragment with freshly resolved dependencies.
    return create((ManifestFetcher) this.manifestFetcher.get(), (LayoutIdMap) this.layoutIdMap.get(),
        (SourceEventReporter) this.sourceEventReporter.get());
  }

  public static SessionManagerFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    return new SessionManagerFactory(provider, provider2, provider3);
  }

  public static ChannelFragment create(
      ManifestFetcher manifestFetcher2,
      LayoutIdMap layoutIdMap2,
      SourceEventReporter sourceEventReporter2) {
    return new ChannelFragment(manifestFetcher2, layoutIdMap2, sourceEventReporter2);
  }
}
