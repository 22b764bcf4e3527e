/*
 * Supplies ExoPlayerStateSync objects: three raw Providers held since construction are resolved on
 * each get(), cast to PlaybackStateOwner, PlayerEventEmitter and ExoPlayerWrapper, and handed to a
 * static create that constructs the sync object.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlaybackStateOwner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link ExoPlayerStateSync} instance.
 */
public final class ModuleFactory implements Factory {
    /**
     * coreProvider must yield the PlaybackStateOwner, which becomes the first constructor
     * argument.
     */
    private final Provider coreProvider;
    private final Provider configProvider;
    private final Provider analyticsProvider;

    /**
     * Creates a new ExoPlayerStateSync per call. configProvider yields the PlayerEventEmitter and
     * analyticsProvider the ExoPlayerWrapper.
     */
    @Override
    public ExoPlayerStateSync get() {
        return create((PlaybackStateOwner) this.coreProvider.get(), (PlayerEventEmitter) this.configProvider.get(),
                (ExoPlayerWrapper) this.analyticsProvider.get());
    }

    /**
     * Factory-level entry point; it only wraps the three providers and resolves none of them.
     */
    public static ModuleFactory create(Provider coreProvider, Provider configProvider, Provider analyticsProvider) {
        return new ModuleFactory(coreProvider, configProvider, analyticsProvider);
    }

    public ModuleFactory(Provider coreProvider, Provider configProvider, Provider analyticsProvider) {
        this.coreProvider = coreProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Constructs directly from resolved values, so callers that already hold the three
     * collaborators can skip the providers.
     */
    public static ExoPlayerStateSync create(PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter,
                                            ExoPlayerWrapper driverFactoryRunner) {
        return new ExoPlayerStateSync(playbackStateOwner, eventEmitter,
                driverFactoryRunner);
    }
}
