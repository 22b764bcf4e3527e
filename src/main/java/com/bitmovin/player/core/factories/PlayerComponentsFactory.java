/*
 * Dagger factory that constructs a PlaylistSourceManager from eight dependencies. get() resolves
 * every provider in constructor order and passes the results to newInstance, which calls the
 * constructor, so each get() creates a new manager. The declared field types fix the mapping:
 * componentProvider supplies the PlaybackStateOwner, sourceProvider the PlaylistManager,
 * trackProvider the SourceProvider, loaderProvider the PlayerEventEmitter, storeProvider the
 * LocalSourceLoader and networkProvider the RemoteSourceLoader.
 */
package com.bitmovin.player.core.factories;

import com.bitmovin.player.core.cast.RemoteSourceLoader;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.source.PlaylistManager;
import com.bitmovin.player.core.source.LocalSourceLoader;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerComponentsFactory implements Factory<PlaylistSourceManager> {
    private final Provider<PlaybackStateOwner> componentProvider;
    private final Provider<PlaylistManager> sourceProvider;
    private final Provider<SourceProvider> trackProvider;
    private final Provider<PlayerEventEmitter> loaderProvider;
    private final Provider<LocalSourceLoader> storeProvider;
    private final Provider<RemoteSourceLoader> networkProvider;
    /**
     * cacheProvider and fallbackProvider share the type PlaybackService, so the compiler cannot
     * catch a swap; cacheProvider feeds the first PlaybackService argument, fallbackProvider the
     * second.
     */
    private final Provider<PlaybackService> cacheProvider;
    private final Provider<PlaybackService> fallbackProvider;

    /**
     * Raw Provider parameters are assigned to the typed fields unchecked; a wrongly typed binding
     * only shows up as ClassCastException during the call in get().
     */
    public PlayerComponentsFactory(Provider componentProvider, Provider sourceProvider, Provider trackProvider, Provider loaderProvider, Provider storeProvider, Provider networkProvider, Provider cacheProvider, Provider fallbackProvider) {
        this.componentProvider = componentProvider;
        this.sourceProvider = sourceProvider;
        this.trackProvider = trackProvider;
        this.loaderProvider = loaderProvider;
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public PlaylistSourceManager get() {
        // Arguments are evaluated left to right, so the providers are called in this order.
        return newInstance(componentProvider.get(), sourceProvider.get(), trackProvider.get(), loaderProvider.get(), storeProvider.get(), networkProvider.get(), cacheProvider.get(), fallbackProvider.get());
    }

    public static PlayerComponentsFactory create(Provider componentProvider, Provider sourceProvider, Provider trackProvider, Provider loaderProvider, Provider storeProvider, Provider networkProvider, Provider cacheProvider, Provider fallbackProvider) {
        return new PlayerComponentsFactory(componentProvider, sourceProvider, trackProvider, loaderProvider, storeProvider, networkProvider, cacheProvider, fallbackProvider);
    }

    public static PlaylistSourceManager newInstance(PlaybackStateOwner playbackStateOwner, PlaylistManager playlistManager, SourceProvider sourceProvider, PlayerEventEmitter eventEmitter, LocalSourceLoader localSourceLoader, RemoteSourceLoader remoteSourceLoader, PlaybackService playbackService, PlaybackService playbackService2) {
        return new PlaylistSourceManager(playbackStateOwner, playlistManager, sourceProvider, eventEmitter, localSourceLoader, remoteSourceLoader, playbackService, playbackService2);
    }
}
