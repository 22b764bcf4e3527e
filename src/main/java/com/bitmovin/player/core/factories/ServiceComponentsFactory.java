/*
 * Dagger factory that creates a PlaylistTransitionTracker from a PlaybackStateOwner, an
 * ExoPlayerWrapper, a PlayerEventEmitter and a SourceProvider; get() resolves the four providers
 * and passes them to newInstance, which calls the constructor, so each get() returns a new
 * tracker.
 */
package com.bitmovin.player.core.factories;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceComponentsFactory implements Factory<PlaylistTransitionTracker> {
    /**
     * get() casts the four raw Provider fields: sessionProvider to PlaybackStateOwner,
     * configProvider to ExoPlayerWrapper, eventProvider to PlayerEventEmitter and playerProvider
     * to SourceProvider; a different binding throws ClassCastException.
     */
    private final Provider sessionProvider;
    private final Provider configProvider;
    private final Provider eventProvider;
    private final Provider playerProvider;

    public ServiceComponentsFactory(Provider sessionProvider, Provider configProvider, Provider eventProvider, Provider playerProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.eventProvider = eventProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public PlaylistTransitionTracker get() {
        return newInstance((PlaybackStateOwner) sessionProvider.get(), (ExoPlayerWrapper) configProvider.get(), (PlayerEventEmitter) eventProvider.get(), (SourceProvider) playerProvider.get());
    }

    public static ServiceComponentsFactory create(Provider sessionProvider, Provider configProvider, Provider eventProvider, Provider playerProvider) {
        return new ServiceComponentsFactory(sessionProvider, configProvider, eventProvider, playerProvider);
    }

    public static PlaylistTransitionTracker newInstance(PlaybackStateOwner playbackStateOwner, ExoPlayerWrapper exoPlayerWrapper, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider) {
        return new PlaylistTransitionTracker(playbackStateOwner, exoPlayerWrapper, eventEmitter, sourceProvider);
    }
}
