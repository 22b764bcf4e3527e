/*
 * Supplies SourceRegistryImpl objects: three raw Providers stored by the constructor are resolved
 * on each get(), cast to a PlayerEventEmitter, a PlaybackStateOwner and a PlaylistConfig, and
 * passed to a static create that constructs the registry.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlaybackStateOwner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link SourceRegistryImpl} from a {@link PlaybackStateOwner} and {@link PlaylistConfig}.
 */
public final class PlaylistSourceFactory implements Factory {
    private final Provider configProvider;
    /**
     * coreProvider yields the PlaybackStateOwner, the registry's second argument.
     */
    private final Provider coreProvider;
    private final Provider playlistConfigProvider;

    /**
     * Creates a new SourceRegistryImpl per call. configProvider yields the PlayerEventEmitter, not the
     * config; the PlaylistConfig comes from playlistConfigProvider.
     */
    @Override
    public SourceRegistryImpl get() {
        return create((PlayerEventEmitter) this.configProvider.get(), (PlaybackStateOwner) this.coreProvider.get(),
                (PlaylistConfig) this.playlistConfigProvider.get());
    }

    /**
     * Only wraps the providers into a factory; their order must match the constructor's.
     */
    public static PlaylistSourceFactory create(Provider configProvider, Provider coreProvider, Provider playlistConfigProvider) {
        return new PlaylistSourceFactory(configProvider, coreProvider, playlistConfigProvider);
    }

    public PlaylistSourceFactory(Provider configProvider, Provider coreProvider, Provider playlistConfigProvider) {
        this.configProvider = configProvider;
        this.coreProvider = coreProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    /**
     * Constructs the registry directly, keeping the emitter, state owner and playlist config
     * order, so callers with resolved values can skip the providers.
     */
    public static SourceRegistryImpl create(PlayerEventEmitter eventEmitter, PlaybackStateOwner playbackStateOwner,
                                            PlaylistConfig playlistConfig) {
        return new SourceRegistryImpl(eventEmitter, playbackStateOwner,
                playlistConfig);
    }
}
