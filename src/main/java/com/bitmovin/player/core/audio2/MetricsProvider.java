package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.state.PlaybackStateOwner;

/**
 * Factory for RemoteSelectedAudioTrackProcessor; providers must yield a ScopeProvider,
 * PlaybackStateOwner and CastPlaybackHandler in that order.
 */
public final class MetricsProvider implements wb.b_2 {
    private final ce.a_2 scopeProvider;
    private final ce.a_2 playbackStateOwner;
    private final ce.a_2 castPlaybackHandler;

    @Override
    public RemoteSelectedAudioTrackProcessor get() {
        // Every call builds a new processor; mismatched provider types fail here with
        // ClassCastException.
        return create((ScopeProvider) scopeProvider.get(), (PlaybackStateOwner) playbackStateOwner.get(), (CastPlaybackHandler) castPlaybackHandler.get());
    }

    public static MetricsProvider create(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        return new MetricsProvider(provider, provider2, provider3);
    }

    public static RemoteSelectedAudioTrackProcessor create(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner, CastPlaybackHandler castPlaybackHandler) {
        return new RemoteSelectedAudioTrackProcessor(scopeProvider, playbackStateOwner, castPlaybackHandler);
    }

    public MetricsProvider(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        this.scopeProvider = provider;
        this.playbackStateOwner = provider2;
        this.castPlaybackHandler = provider3;
    }
}
