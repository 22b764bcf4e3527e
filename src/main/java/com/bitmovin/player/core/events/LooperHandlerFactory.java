/*
 * Wraps the Handler supplied by its provider in a new CastEventEmitterImpl, creating a fresh
 * emitter on every get().
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

public final class LooperHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider handlerProvider;

    @Override
    public CastEventEmitterImpl get() {
        return provide((Handler) handlerProvider.get());
    }

    public static LooperHandlerFactory create(javax.inject.Provider provider) {
        return new LooperHandlerFactory(provider);
    }

    /**
     * The Handler is passed to the emitter as received; this method does not check it for null.
     */
    public static CastEventEmitterImpl provide(Handler handler) {
        return new CastEventEmitterImpl(handler);
    }

    public LooperHandlerFactory(javax.inject.Provider provider) {
        this.handlerProvider = provider;
    }
}
