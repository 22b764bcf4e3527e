/*
 * Supplies PlayerStateForwarder objects from a PlaybackStateOwner and a CastPlaybackHandler. get()
 * resolves both providers and passes them to createInstance, which builds a new forwarder per
 * call. It has the same inputs as SinkFactory but produces a different type.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.state.PlaybackStateOwner;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UnitFactory implements Factory<PlayerStateForwarder> {
    private final Provider<PlaybackStateOwner> stateOwnerProvider;
    private final Provider<CastPlaybackHandler> playbackHandlerProvider;

    public UnitFactory(Provider<PlaybackStateOwner> provider, Provider<CastPlaybackHandler> provider2) {
        this.stateOwnerProvider = provider;
        this.playbackHandlerProvider = provider2;
    }

    @Override
    public PlayerStateForwarder get() {
        return createInstance(this.stateOwnerProvider.get(), this.playbackHandlerProvider.get());
    }

    public static UnitFactory createFactory(Provider<PlaybackStateOwner> provider, Provider<CastPlaybackHandler> provider2) {
        return new UnitFactory(provider, provider2);
    }

    /**
     * Argument order follows the PlayerStateForwarder constructor.
     */
    public static PlayerStateForwarder createInstance(PlaybackStateOwner playbackStateOwner, CastPlaybackHandler castPlaybackHandler) {
        return new PlayerStateForwarder(playbackStateOwner, castPlaybackHandler);
    }
}
