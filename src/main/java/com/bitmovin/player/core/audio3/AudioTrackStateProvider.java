/*
 * Builds a DefaultAudioQualityFactory from four providers whenever get() runs, so each call
 * resolves fresh dependency values and returns a new factory instance; no instance is cached.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.core.quality2.TrackSupportFilter;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Factory for DefaultAudioQualityFactory; providers must yield a String, SourceProvider,
 * TrackSupportFilter and SourceEventReporter in that order.
 */
public final class AudioTrackStateProvider implements dagger.internal.Factory {
    /**
     * sessionId holds the provider for the leading String argument; the other fields match the
     * cast types used in get().
     */
    private final javax.inject.Provider sessionId;
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider trackSupportFilter;
    private final javax.inject.Provider sourceEventReporter;

    @Override
    public DefaultAudioQualityFactory get() {
        // Providers are read in argument order; a mismatched binding throws ClassCastException
        // before construction, and a null String from the first provider is forwarded unchanged.
        return create((String) sessionId.get(), (SourceProvider) sourceProvider.get(), (TrackSupportFilter) trackSupportFilter.get(), (SourceEventReporter) sourceEventReporter.get());
    }

    public static AudioTrackStateProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new AudioTrackStateProvider(provider, provider2, provider3, provider4);
    }

    /**
     * Entry point for callers that already have the four values and need no providers.
     */
    public static DefaultAudioQualityFactory create(String str, SourceProvider sourceProvider, TrackSupportFilter trackSupportFilter, SourceEventReporter sourceEventReporter) {
        return new DefaultAudioQualityFactory(str, sourceProvider, trackSupportFilter, sourceEventReporter);
    }

    public AudioTrackStateProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.sessionId = provider;
        this.sourceProvider = provider2;
        this.trackSupportFilter = provider3;
        this.sourceEventReporter = provider4;
    }
}
