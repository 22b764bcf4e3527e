/*
 * Dagger factory for PlaybackTimeProviderImpl. The three providers are stored unresolved, and each
 * get() resolves them and passes the results through the static create into a new
 * PlaybackTimeProviderImpl, so no instance is kept here.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoaderComponentsFactory implements Factory<PlaybackTimeProviderImpl> {
    private final Provider<ExoPlayerWrapper> contextProvider;
    private final Provider<SourceProvider> loaderProvider;
    private final Provider<PlaybackStateOwner> sessionProvider;

    @Override
    public PlaybackTimeProviderImpl get() {
        // Order is PlaybackStateOwner from sessionProvider, SourceProvider from loaderProvider,
        // then ExoPlayerWrapper from contextProvider, matching the static create rather than field
        // order.
        return create((PlaybackStateOwner) this.sessionProvider.get(), (SourceProvider) this.loaderProvider.get(), (ExoPlayerWrapper) this.contextProvider.get());
    }

    /**
     * Wraps providers into a factory, while the other create overload builds the product itself.
     */
    public static LoaderComponentsFactory create(Provider<PlaybackStateOwner> provider, Provider<SourceProvider> provider2, Provider<ExoPlayerWrapper> provider3) {
        return new LoaderComponentsFactory(provider, provider2, provider3);
    }

    public static PlaybackTimeProviderImpl create(PlaybackStateOwner playbackStateOwner, SourceProvider sourceProvider, ExoPlayerWrapper exoPlayerWrapper) {
        return new PlaybackTimeProviderImpl(playbackStateOwner, sourceProvider, exoPlayerWrapper);
    }

    public LoaderComponentsFactory(Provider<PlaybackStateOwner> provider, Provider<SourceProvider> provider2, Provider<ExoPlayerWrapper> provider3) {
        this.sessionProvider = provider;
        this.loaderProvider = provider2;
        this.contextProvider = provider3;
    }
}
