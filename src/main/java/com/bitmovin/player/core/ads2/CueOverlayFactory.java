/*
 * Dagger factory that builds a new AdVolumeSynchronizer on each get(), taking a ScopeProvider, a
 * PlaybackStateOwner and an AdPlaybackService from three injected providers.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class CueOverlayFactory implements dagger.internal.Factory {
    private final javax.inject.Provider overlayProvider;
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sourceProvider;

    @Override
    public AdVolumeSynchronizer get() {
        // sourceProvider must supply the PlaybackStateOwner and overlayProvider the
        // AdPlaybackService; if a provider is wired to another type, the cast throws
        // ClassCastException.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.sourceProvider.get(), (AdPlaybackService) this.overlayProvider.get());
    }

    /**
     * create and the constructor take the providers in the same order that newInstance takes the
     * resolved objects: scope, playback state, then ad playback service.
     */
    public static CueOverlayFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider sourceProvider, javax.inject.Provider overlayProvider) {
        return new CueOverlayFactory(scopeProvider, sourceProvider, overlayProvider);
    }

    public static AdVolumeSynchronizer newInstance(ScopeProvider scopeProvider, PlaybackStateOwner sourceProvider, AdPlaybackService overlayProvider) {
        return new AdVolumeSynchronizer(scopeProvider, sourceProvider, overlayProvider);
    }

    public CueOverlayFactory(javax.inject.Provider scopeProvider, javax.inject.Provider sourceProvider, javax.inject.Provider overlayProvider) {
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.overlayProvider = overlayProvider;
    }
}
