/*
 * Builds DefaultSubtitleMediaSourceProvider objects from a SourceEventReporter provider and an
 * ExoPlayerWrapper provider. get() resolves both, casts them and creates a new instance on every
 * call, with nothing cached.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Creates {@link DefaultSubtitleMediaSourceProvider} instances from the given providers.
 */
public final class SourceFactory implements dagger.internal.Factory {
    public SourceFactory(javax.inject.Provider sourceEventReporterProvider, javax.inject.Provider exoPlayerWrapperProvider) {
        this.sourceEventReporterProvider = sourceEventReporterProvider;
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    }

    @Override
    public DefaultSubtitleMediaSourceProvider get() {
        // Both providers are read on each call. If either yields an object of another type, the
        // cast throws ClassCastException before any DefaultSubtitleMediaSourceProvider is built.
        return create((SourceEventReporter) this.sourceEventReporterProvider.get(), (ExoPlayerWrapper) this.exoPlayerWrapperProvider.get());
    }

    public static SourceFactory create(javax.inject.Provider sourceEventReporterProvider, javax.inject.Provider exoPlayerWrapperProvider) {
        return new SourceFactory(sourceEventReporterProvider, exoPlayerWrapperProvider);
    }

    /**
     * Skips the providers for callers that already hold both dependencies.
     */
    public static DefaultSubtitleMediaSourceProvider create(SourceEventReporter sourceEventReporter, ExoPlayerWrapper exoPlayerWrapper) {
        return new DefaultSubtitleMediaSourceProvider(sourceEventReporter, exoPlayerWrapper);
    }

    private final javax.inject.Provider sourceEventReporterProvider;
    private final javax.inject.Provider exoPlayerWrapperProvider;
}
