/*
 * Builds a DrmSessionFactory from four dependencies, each pulled from its own provider: a
 * DrmSessionManagerRegistry, an Android Context, a PlayerEnvironment and a PlayerEventEmitter.
 * get() resolves the four providers and forwards them to the static provide, which calls the
 * constructor.
 */
package com.bitmovin.player.core.drm3;

import android.content.Context;

public final class PlayerComponentFactory implements dagger.internal.Factory {
    private final javax.inject.Provider resourceProvider;
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider httpProvider;
    private final javax.inject.Provider networkProvider;

    @Override
    public DrmSessionFactory get() {
        // The casts follow provider position: first the registry, second the Context, third the
        // PlayerEnvironment, fourth the event emitter. A provider bound to a different type fails
        // here with a ClassCastException.
        return provide((DrmSessionManagerRegistry) resourceProvider.get(), (Context) contextProvider.get(), (com.bitmovin.player.core.source.PlayerEnvironment) httpProvider.get(), (com.bitmovin.player.core.events.PlayerEventEmitter) networkProvider.get());
    }

    public static PlayerComponentFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new PlayerComponentFactory(provider, provider2, provider3, provider4);
    }

    public static DrmSessionFactory provide(DrmSessionManagerRegistry drmSessionManagerRegistry, Context context, com.bitmovin.player.core.source.PlayerEnvironment playerEnvironment, com.bitmovin.player.core.events.PlayerEventEmitter eventEmitter) {
        // A new DrmSessionFactory is built on every call, and nothing is cached here.
        return new DrmSessionFactory(drmSessionManagerRegistry, context, playerEnvironment, eventEmitter);
    }

    public PlayerComponentFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.resourceProvider = provider;
        this.contextProvider = provider2;
        this.httpProvider = provider3;
        this.networkProvider = provider4;
    }
}
