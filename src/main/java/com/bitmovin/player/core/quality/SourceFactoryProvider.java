package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.quality2.TrackSupportFilter;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Builds a SourceVideoQualityMapper for the source whose id the first provider returns.
 */
public final class SourceFactoryProvider implements wb.b_2 {
  private final ce.a_2 sourceId;
  private final ce.a_2 sourceProvider;
  private final ce.a_2 trackSupportFilter;
  private final ce.a_2 sourceEventReporter;

  public SourceFactoryProvider(
      ce.a_2 provider,
      ce.a_2 provider2,
      ce.a_2 provider3,
      ce.a_2 provider4) {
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
      ce.a_2 provider,
      ce.a_2 provider2,
      ce.a_2 provider3,
      ce.a_2 provider4) {
    return new SourceFactoryProvider(
        provider, provider2, provider3, provider4);
  }

  public static SourceVideoQualityMapper create(
      String str,
      SourceProvider sourceProvider2,
      TrackSupportFilter trackSupportFilter2,
      SourceEventReporter sourceEventReporter2) {
    return new SourceVideoQualityMapper(str, sourceProvider2,
        trackSupportFilter2, sourceEventReporter2);
  }
}
