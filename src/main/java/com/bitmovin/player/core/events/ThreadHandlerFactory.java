/*
 * Wraps the Handler supplied by its provider in a new PlayerEventEmitterImpl, creating a fresh
 * emitter on every get().
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

public final class ThreadHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider handlerProvider;

    @Override
    public PlayerEventEmitterImpl get() {
        return provide((Handler) handlerProvider.get());
    }

    public static ThreadHandlerFactory create(javax.inject.Provider provider) {
        return new ThreadHandlerFactory(provider);
    }

    /**
     * The Handler is passed to the emitter as received; this method does not check it for null.
     */
    public static PlayerEventEmitterImpl provide(Handler handler) {
        return new PlayerEventEmitterImpl(handler);
    }

    public ThreadHandlerFactory(javax.inject.Provider provider) {
        this.handlerProvider = provider;
    }
}
