/*
 * Dagger factory producing a SourceVideoQualityMapper from a String, a SourceProvider, a
 * TrackSupportFilter and a SourceEventReporter. get() resolves the four providers in field order
 * and casts the values. The static create then passes them by position to the constructor, while
 * the create overload that takes providers just stores them for later resolution.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.quality2.TrackSupportFilter;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.util2.SourceEventReporter;

public final class SourceFactoryProvider implements dagger.internal.Factory {
  private final javax.inject.Provider sourceId;
  private final javax.inject.Provider sourceProvider;
  private final javax.inject.Provider trackSupportFilter;
  private final javax.inject.Provider sourceEventReporter;

  public SourceFactoryProvider(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4) {
    // Assignment is by position: the first provider must yield a String and the third a
    // TrackSupportFilter, or get() fails with ClassCastException.
    this.sourceId = provider;
    this.sourceProvider = provider2;
    this.trackSupportFilter = provider3;
    this.sourceEventReporter = provider4;
  }

  @Override
  public SourceVideoQualityMapper get() {
    return create(
        (String) this.sourceId.get(),
        (SourceProvider) this.sourceProvider.get(),
        (TrackSupportFilter) this.trackSupportFilter.get(),
        (SourceEventReporter) this.sourceEventReporter.get());
  }

  public static SourceFactoryProvider create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4) {
    return new SourceFactoryProvider(
        provider, provider2, provider3, provider4);
  }

  /**
   * Returns a new mapper on each call.
   */
  public static SourceVideoQualityMapper create(
      String str,
      SourceProvider sourceProvider2,
      TrackSupportFilter trackSupportFilter2,
      SourceEventReporter sourceEventReporter2) {
    return new SourceVideoQualityMapper(str, sourceProvider2,
        trackSupportFilter2, sourceEventReporter2);
  }
}
