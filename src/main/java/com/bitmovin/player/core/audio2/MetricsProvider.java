/*
 * Builds a RemoteSelectedAudioTrackProcessor from three providers, which must yield a
 * ScopeProvider, a PlaybackStateOwner and a CastPlaybackHandler in that order. Each get() asks
 * every provider again and builds a new processor, so nothing is cached here.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class MetricsProvider implements dagger.internal.Factory {
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider playbackStateOwner;
    private final javax.inject.Provider castPlaybackHandler;

    @Override
    public RemoteSelectedAudioTrackProcessor get() {
        // The casts follow constructor order; a provider that yields another type fails here with
        // a ClassCastException before any processor is made.
        return create((ScopeProvider) scopeProvider.get(), (PlaybackStateOwner) playbackStateOwner.get(), (CastPlaybackHandler) castPlaybackHandler.get());
    }

    public static MetricsProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new MetricsProvider(provider, provider2, provider3);
    }

    /**
     * Static path for callers that already hold the three dependencies and need no providers.
     */
    public static RemoteSelectedAudioTrackProcessor create(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner, CastPlaybackHandler castPlaybackHandler) {
        return new RemoteSelectedAudioTrackProcessor(scopeProvider, playbackStateOwner, castPlaybackHandler);
    }

    public MetricsProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.scopeProvider = provider;
        this.playbackStateOwner = provider2;
        this.castPlaybackHandler = provider3;
    }
}
