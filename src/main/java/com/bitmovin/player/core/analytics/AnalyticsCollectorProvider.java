package com.bitmovin.player.core.analytics;

import androidx.media3.exoplayer.analytics.ReadingPeriodTracker;

/**
 * Factory that builds a ReadingPeriodWindowTracker from the object supplied by the held provider,
 * which must yield a ReadingPeriodTracker.
 */
public final class AnalyticsCollectorProvider implements dagger.internal.Factory {
    private final javax.inject.Provider provider;

    @Override
    public ReadingPeriodWindowTracker get() {
        // The provider is read on every call, so each get() returns a new tracker.
        return create((ReadingPeriodTracker) provider.get());
    }

    public static AnalyticsCollectorProvider create(javax.inject.Provider provider) {
        return new AnalyticsCollectorProvider(provider);
    }

    public static ReadingPeriodWindowTracker create(ReadingPeriodTracker analytics) {
        return new ReadingPeriodWindowTracker(analytics);
    }

    public AnalyticsCollectorProvider(javax.inject.Provider provider) {
        this.provider = provider;
    }
}
