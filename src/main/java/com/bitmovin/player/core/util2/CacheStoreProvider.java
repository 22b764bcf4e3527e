/*
 * Dagger factory that builds a DefaultPlayerErrorReporter from a Context and a PlayerEventEmitter.
 * Both are pulled from injected providers on each get call, so every call returns a new reporter.
 */
package com.bitmovin.player.core.util2;

import android.content.Context;

import com.bitmovin.player.core.events.PlayerEventEmitter;

public final class CacheStoreProvider implements dagger.internal.Factory {
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider configProvider;

    public CacheStoreProvider(javax.inject.Provider contextProvider, javax.inject.Provider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DefaultPlayerErrorReporter get() {
        // The providers must return a Context and an PlayerEventEmitter, or the casts throw
        // ClassCastException.
        return newInstance((Context) contextProvider.get(), (PlayerEventEmitter) configProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is fetched from them until get is called.
     */
    public static CacheStoreProvider create(javax.inject.Provider contextProvider, javax.inject.Provider configProvider) {
        return new CacheStoreProvider(contextProvider, configProvider);
    }

    /**
     * Same construction that get uses, usable without providers.
     */
    public static DefaultPlayerErrorReporter newInstance(Context context, PlayerEventEmitter eventEmitter) {
        return new DefaultPlayerErrorReporter(context, eventEmitter);
    }
}
