/*
 * Supplies CastController objects from a Handler and the player event emitter. get() resolves both
 * providers and passes them to createInstance, which builds a new controller on each call.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.PlayerEventEmitter;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HandlerFactory implements Factory<CastController> {
    private final Provider<Handler> handlerProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;

    public HandlerFactory(Provider<Handler> provider, Provider<PlayerEventEmitter> provider2) {
        this.handlerProvider = provider;
        this.eventEmitterProvider = provider2;
    }

    @Override
    public CastController get() {
        return createInstance(this.handlerProvider.get(), this.eventEmitterProvider.get());
    }

    public static HandlerFactory createFactory(Provider<Handler> provider, Provider<PlayerEventEmitter> provider2) {
        return new HandlerFactory(provider, provider2);
    }

    /**
     * Static construction path for callers that already hold the Handler and emitter, skipping the
     * providers.
     */
    public static CastController createInstance(Handler handler, PlayerEventEmitter eventEmitter) {
        return new CastController(handler, eventEmitter);
    }
}
