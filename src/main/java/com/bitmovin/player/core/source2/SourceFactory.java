/*
 * Creates AnalyticsBinding objects from three injected providers. get() reads each provider once,
 * casts the results to PlaybackStateOwner, SourceProvider and ExoPlayerWrapper, and passes them in
 * that order to the AnalyticsBinding constructor, producing a new binding on every call.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class SourceFactory implements dagger.internal.Factory {
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider networkClientProvider;
    private final javax.inject.Provider clockProvider;

    @Override
    public AnalyticsBinding get() {
        // A provider bound to the wrong type fails here with ClassCastException before any binding
        // is built.
        return create((PlaybackStateOwner) sourceProvider.get(), (SourceProvider) networkClientProvider.get(), (ExoPlayerWrapper) clockProvider.get());
    }

    public SourceFactory(javax.inject.Provider sourceProvider, javax.inject.Provider networkClientProvider, javax.inject.Provider clockProvider) {
        this.sourceProvider = sourceProvider;
        this.networkClientProvider = networkClientProvider;
        this.clockProvider = clockProvider;
    }

    public static SourceFactory create(javax.inject.Provider sourceProvider, javax.inject.Provider networkClientProvider, javax.inject.Provider clockProvider) {
        return new SourceFactory(sourceProvider, networkClientProvider, clockProvider);
    }

    /**
     * The parameter named clock receives the ExoPlayerWrapper and networkClient the
     * SourceProvider; the names here do not describe the supplied types.
     */
    public static AnalyticsBinding create(PlaybackStateOwner source, SourceProvider networkClient, ExoPlayerWrapper clock) {
        return new AnalyticsBinding(source, networkClient, clock);
    }
}
