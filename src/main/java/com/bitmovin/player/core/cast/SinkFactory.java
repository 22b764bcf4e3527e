/*
 * Supplies CastTrackRequestHandler objects from a PlaybackStateOwner and a CastPlaybackHandler.
 * get() resolves both providers and passes them to createInstance, which builds a new handler per
 * call. UnitFactory takes the same two dependencies to build a PlayerStateForwarder.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.state.PlaybackStateOwner;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SinkFactory implements Factory<CastTrackRequestHandler> {
    private final Provider<PlaybackStateOwner> stateOwnerProvider;
    private final Provider<CastPlaybackHandler> playbackHandlerProvider;

    public SinkFactory(Provider<PlaybackStateOwner> provider, Provider<CastPlaybackHandler> provider2) {
        this.stateOwnerProvider = provider;
        this.playbackHandlerProvider = provider2;
    }

    @Override
    public CastTrackRequestHandler get() {
        return createInstance(this.stateOwnerProvider.get(), this.playbackHandlerProvider.get());
    }

    public static SinkFactory createFactory(Provider<PlaybackStateOwner> provider, Provider<CastPlaybackHandler> provider2) {
        return new SinkFactory(provider, provider2);
    }

    /**
     * Direct construction path, with the state owner first and the playback handler second.
     */
    public static CastTrackRequestHandler createInstance(PlaybackStateOwner playbackStateOwner, CastPlaybackHandler castPlaybackHandler) {
        return new CastTrackRequestHandler(playbackStateOwner, castPlaybackHandler);
    }
}
