/*
 * Supplies SourceProviderImpl objects by resolving a PlaybackStateOwner and a PlaylistManager from
 * two stored Providers on each get() and passing them to a static create that constructs the
 * implementation.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.state.PlaybackStateOwner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link SourceProviderImpl} instance.
 */
public final class TrackSourceFactory implements Factory {
    private final Provider coreProvider;
    /**
     * trackProvider yields the PlaylistManager, the second constructor argument.
     */
    private final Provider trackProvider;

    @Override
    public SourceProviderImpl get() {
        return create((PlaybackStateOwner) this.coreProvider.get(), (PlaylistManager) this.trackProvider.get());
    }

    public static TrackSourceFactory create(Provider coreProvider, Provider trackProvider) {
        return new TrackSourceFactory(coreProvider, trackProvider);
    }

    public TrackSourceFactory(Provider coreProvider, Provider trackProvider) {
        this.coreProvider = coreProvider;
        this.trackProvider = trackProvider;
    }

    /**
     * Direct construction path that takes already resolved collaborators in constructor order.
     */
    public static SourceProviderImpl create(PlaybackStateOwner playbackStateOwner, PlaylistManager playlistManager) {
        return new SourceProviderImpl(playbackStateOwner, playlistManager);
    }
}
