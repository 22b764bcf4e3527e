/*
 * Dagger factory building a ThumbnailTrackParser. get() resolves its three providers and casts the
 * second one to ThumbnailParser. It then passes the manifest fetcher, parser and reporter by
 * position to the constructor through the static create overload.
 */
package com.bitmovin.player.core.session;

import com.bitmovin.player.core.thumbnail.ManifestFetcher;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Builds a ThumbnailTrackParser; the provider order must match manifest fetcher, layout map, reporter.
 */
public final class SessionManagerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider manifestFetcher;
  /**
   * get() casts this provider's value to ThumbnailParser; binding any other type fails there with
   * ClassCastException.
   */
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
  public ThumbnailTrackParser get() {
    return create((ManifestFetcher) this.manifestFetcher.get(), (ThumbnailParser) this.layoutIdMap.get(),
        (SourceEventReporter) this.sourceEventReporter.get());
  }

  public static SessionManagerFactory create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3) {
    return new SessionManagerFactory(provider, provider2, provider3);
  }

  public static ThumbnailTrackParser create(
      ManifestFetcher manifestFetcher2,
      ThumbnailParser layoutIdMap2,
      SourceEventReporter sourceEventReporter2) {
    // Builds a new parser on each call; nothing is cached.
    return new ThumbnailTrackParser(manifestFetcher2, layoutIdMap2, sourceEventReporter2);
  }
}
