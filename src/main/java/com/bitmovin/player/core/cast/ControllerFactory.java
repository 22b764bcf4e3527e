/*
 * Supplies CastPlaybackCoordinator objects and takes nine dependencies: the playback state owner,
 * player event emitter, source provider, metadata registry, playback service, player controller,
 * remote source loader, a CastPlayer and the cast event emitter. get() queries each provider once,
 * in that order, and hands the values to createInstance, which constructs a new coordinator per
 * call. createFactory and the constructor only store the providers.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factories.MetadataRegistry;
import com.bitmovin.player.core.source.PlayerController;
import com.bitmovin.player.core.source.CastPlayer;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ControllerFactory implements Factory<CastPlaybackCoordinator> {
    /**
     * Each field holds a provider, not a value, so lookups happen only inside get().
     */
    private final Provider<PlaybackStateOwner> stateOwnerProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<SourceProvider> sourceProviderProvider;
    private final Provider<MetadataRegistry> metadataRegistryProvider;
    private final Provider<PlaybackService> playbackServiceProvider;
    private final Provider<PlayerController> playerControllerProvider;
    private final Provider<RemoteSourceLoader> remoteSourceLoaderProvider;
    /**
     * This CastPlayer is the one imported from com.bitmovin.player.core.source. A single-type
     * import takes precedence over a same-named type in this package, so it is a different class
     * from the CastPlayer built by CastManagerFactory.
     */
    private final Provider<CastPlayer> castPlayerProvider;
    /**
     * The last dependency is the cast event emitter. It is separate from the general PlayerEventEmitter
     * held above.
     */
    private final Provider<CastEventEmitter> castEventEmitterProvider;

    /**
     * Parameters one to nine map onto the fields in declaration order, and createFactory passes
     * them through unchanged.
     */
    public ControllerFactory(Provider<PlaybackStateOwner> provider, Provider<PlayerEventEmitter> provider2, Provider<SourceProvider> provider3, Provider<MetadataRegistry> provider4, Provider<PlaybackService> provider5, Provider<PlayerController> provider6, Provider<RemoteSourceLoader> provider7, Provider<CastPlayer> provider8, Provider<CastEventEmitter> provider9) {
        this.stateOwnerProvider = provider;
        this.eventEmitterProvider = provider2;
        this.sourceProviderProvider = provider3;
        this.metadataRegistryProvider = provider4;
        this.playbackServiceProvider = provider5;
        this.playerControllerProvider = provider6;
        this.remoteSourceLoaderProvider = provider7;
        this.castPlayerProvider = provider8;
        this.castEventEmitterProvider = provider9;
    }

    @Override
    public CastPlaybackCoordinator get() {
        return createInstance(this.stateOwnerProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get(), this.metadataRegistryProvider.get(), this.playbackServiceProvider.get(), this.playerControllerProvider.get(), this.remoteSourceLoaderProvider.get(), this.castPlayerProvider.get(), this.castEventEmitterProvider.get());
    }

    public static ControllerFactory createFactory(Provider<PlaybackStateOwner> provider, Provider<PlayerEventEmitter> provider2, Provider<SourceProvider> provider3, Provider<MetadataRegistry> provider4, Provider<PlaybackService> provider5, Provider<PlayerController> provider6, Provider<RemoteSourceLoader> provider7, Provider<CastPlayer> provider8, Provider<CastEventEmitter> provider9) {
        return new ControllerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Arguments go to the coordinator constructor in the same order as the parameters here.
     */
    public static CastPlaybackCoordinator createInstance(PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider, MetadataRegistry metadataRegistry, PlaybackService playbackService, PlayerController playerController, RemoteSourceLoader remoteSourceLoader, CastPlayer castPlayer, CastEventEmitter castEventEmitter) {
        return new CastPlaybackCoordinator(playbackStateOwner, eventEmitter, sourceProvider, metadataRegistry, playbackService, playerController, remoteSourceLoader, castPlayer, castEventEmitter);
    }
}
