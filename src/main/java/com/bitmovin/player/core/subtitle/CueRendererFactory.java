/*
 * Dagger factory that produces a RemoteSelectedSubtitleTrackProcessor on each get() from a
 * ScopeProvider, a PlaybackStateOwner and a CastPlaybackHandler.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class CueRendererFactory implements dagger.internal.Factory {
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sessionProvider;
    private final javax.inject.Provider trackProvider;

    @Override
    public RemoteSelectedSubtitleTrackProcessor get() {
        // Despite their names, sessionProvider supplies the PlaybackStateOwner and trackProvider
        // the CastPlaybackHandler; a provider of another type makes get() throw
        // ClassCastException.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.sessionProvider.get(), (CastPlaybackHandler) this.trackProvider.get());
    }

    /**
     * create, newInstance and the constructor share one parameter order: scope, playback state,
     * then cast handler.
     */
    public static CueRendererFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider sessionProvider, javax.inject.Provider trackProvider) {
        return new CueRendererFactory(scopeProvider, sessionProvider, trackProvider);
    }

    public static RemoteSelectedSubtitleTrackProcessor newInstance(ScopeProvider scopeProvider, PlaybackStateOwner sessionProvider, CastPlaybackHandler trackProvider) {
        return new RemoteSelectedSubtitleTrackProcessor(scopeProvider, sessionProvider, trackProvider);
    }

    public CueRendererFactory(javax.inject.Provider scopeProvider, javax.inject.Provider sessionProvider, javax.inject.Provider trackProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.trackProvider = trackProvider;
    }
}
