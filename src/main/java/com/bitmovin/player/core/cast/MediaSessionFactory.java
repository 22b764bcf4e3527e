/*
 * Supplies CastStopHandler objects from the player event emitter and a PlaylistTransitionListener.
 * get() resolves both providers and forwards the values to createInstance, which returns a new
 * handler per call. createFactory and the constructor only store the providers, so no dependency
 * is looked up until get() runs.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factories.PlaylistTransitionListener;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaSessionFactory implements Factory<CastStopHandler> {
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<PlaylistTransitionListener> playlistTransitionListenerProvider;

    public MediaSessionFactory(Provider<PlayerEventEmitter> provider, Provider<PlaylistTransitionListener> provider2) {
        this.eventEmitterProvider = provider;
        this.playlistTransitionListenerProvider = provider2;
    }

    @Override
    public CastStopHandler get() {
        return createInstance(this.eventEmitterProvider.get(), this.playlistTransitionListenerProvider.get());
    }

    public static MediaSessionFactory createFactory(Provider<PlayerEventEmitter> provider, Provider<PlaylistTransitionListener> provider2) {
        return new MediaSessionFactory(provider, provider2);
    }

    /**
     * Argument order follows the CastStopHandler constructor: emitter first, then the listener.
     */
    public static CastStopHandler createInstance(PlayerEventEmitter eventEmitter, PlaylistTransitionListener playlistTransitionListener) {
        return new CastStopHandler(eventEmitter, playlistTransitionListener);
    }
}
