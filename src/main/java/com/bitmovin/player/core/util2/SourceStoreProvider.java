/*
 * Dagger factory that builds a DefaultSourceEventReporter from a Context and a SourceEventEmitter.
 * Both are pulled from injected providers on each get call, so every call returns a new reporter.
 */
package com.bitmovin.player.core.util2;

import android.content.Context;

import com.bitmovin.player.core.events.SourceEventEmitter;

public final class SourceStoreProvider implements dagger.internal.Factory {
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider configProvider;

    public SourceStoreProvider(javax.inject.Provider contextProvider, javax.inject.Provider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DefaultSourceEventReporter get() {
        // The providers must return a Context and a SourceEventEmitter, or the casts throw
        // ClassCastException.
        return newInstance((Context) contextProvider.get(), (SourceEventEmitter) configProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is fetched from them until get is called.
     */
    public static SourceStoreProvider create(javax.inject.Provider contextProvider, javax.inject.Provider configProvider) {
        return new SourceStoreProvider(contextProvider, configProvider);
    }

    /**
     * Same construction that get uses, usable without providers.
     */
    public static DefaultSourceEventReporter newInstance(Context context, SourceEventEmitter sourceEventEmitter) {
        return new DefaultSourceEventReporter(context, sourceEventEmitter);
    }
}
