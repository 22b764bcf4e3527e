/*
 * Builds an AudioTrackGroupMapper from five providers, resolving each one when get() runs and
 * building a new mapper per call. The first value is a String, held in the field named sessionId,
 * and is passed through as the mapper's first constructor argument.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.audio3.AudioQualityFactory;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Factory for AudioTrackGroupMapper; the five providers must yield a String, SourceProvider,
 * AudioQualityFactory, SourceEventReporter and TrackIdMapper in that order.
 */
public final class SessionStateProvider implements dagger.internal.Factory {
    /**
     * The field names mirror the cast types in get(), except audioQualityStore, whose provider
     * must yield an AudioQualityFactory.
     */
    private final javax.inject.Provider sessionId;
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider audioQualityStore;
    private final javax.inject.Provider sourceEventReporter;
    private final javax.inject.Provider trackIdMapper;

    @Override
    public AudioTrackGroupMapper get() {
        // Providers are read left to right in constructor-argument order; any provider that yields
        // the wrong type throws ClassCastException, while a null from the first provider passes
        // the String cast and is forwarded as null.
        return create((String) sessionId.get(), (SourceProvider) sourceProvider.get(), (AudioQualityFactory) audioQualityStore.get(), (SourceEventReporter) sourceEventReporter.get(), (TrackIdMapper) trackIdMapper.get());
    }

    public static SessionStateProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        return new SessionStateProvider(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static builder for callers that already hold all five values.
     */
    public static AudioTrackGroupMapper create(String str, SourceProvider sourceProvider, AudioQualityFactory audioQualityStore, SourceEventReporter sourceEventReporter, TrackIdMapper trackIdMapper) {
        return new AudioTrackGroupMapper(str, sourceProvider, audioQualityStore, sourceEventReporter, trackIdMapper);
    }

    public SessionStateProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        this.sessionId = provider;
        this.sourceProvider = provider2;
        this.audioQualityStore = provider3;
        this.sourceEventReporter = provider4;
        this.trackIdMapper = provider5;
    }
}
