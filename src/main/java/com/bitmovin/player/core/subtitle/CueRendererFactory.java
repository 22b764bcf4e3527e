package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.state.PlaybackStateOwner;

/**
 * Every get() call builds a new RemoteSelectedSubtitleTrackProcessor.
 */
public final class CueRendererFactory implements wb.b_2 {
    private final ce.a_2 scopeProvider;
    private final ce.a_2 sessionProvider;
    private final ce.a_2 trackProvider;

    @Override
    public RemoteSelectedSubtitleTrackProcessor get() {
        // trackProvider must supply a CastPlaybackHandler and sessionProvider a
        // PlaybackStateOwner, regardless of what the field names suggest.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.sessionProvider.get(), (CastPlaybackHandler) this.trackProvider.get());
    }

    public static CueRendererFactory create(ce.a_2 scopeProvider, ce.a_2 sessionProvider, ce.a_2 trackProvider) {
        return new CueRendererFactory(scopeProvider, sessionProvider, trackProvider);
    }

    /**
     * Argument order must match the RemoteSelectedSubtitleTrackProcessor constructor.
     */
    public static RemoteSelectedSubtitleTrackProcessor newInstance(ScopeProvider scopeProvider, PlaybackStateOwner sessionProvider, CastPlaybackHandler trackProvider) {
        return new RemoteSelectedSubtitleTrackProcessor(scopeProvider, sessionProvider, trackProvider);
    }

    public CueRendererFactory(ce.a_2 scopeProvider, ce.a_2 sessionProvider, ce.a_2 trackProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.trackProvider = trackProvider;
    }
}
