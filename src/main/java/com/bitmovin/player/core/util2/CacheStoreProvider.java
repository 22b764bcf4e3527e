package com.bitmovin.player.core.util2;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter2;

/**
 * Provider that builds a new DefaultPlayerErrorReporter on every get call.
 */
public final class CacheStoreProvider implements wb.b_2 {
    private final ce.a_2 contextProvider;
    private final ce.a_2 configProvider;

    public CacheStoreProvider(ce.a_2 contextProvider, ce.a_2 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DefaultPlayerErrorReporter get() {
        // The providers must return a Context and an EventEmitter2, or the casts throw
        // ClassCastException.
        return newInstance((Context) contextProvider.get(), (EventEmitter2) configProvider.get());
    }

    public static CacheStoreProvider create(ce.a_2 contextProvider, ce.a_2 configProvider) {
        return new CacheStoreProvider(contextProvider, configProvider);
    }

    public static DefaultPlayerErrorReporter newInstance(Context context, EventEmitter2 eventEmitter) {
        return new DefaultPlayerErrorReporter(context, eventEmitter);
    }
}
