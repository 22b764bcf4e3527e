package com.bitmovin.player.core.util2;

import android.content.Context;

import com.bitmovin.player.core.events.SourceEventEmitter2;

/**
 * Provider that builds a new DefaultSourceEventReporter on every get call.
 */
public final class SourceStoreProvider implements wb.b_2 {
    private final ce.a_2 contextProvider;
    private final ce.a_2 configProvider;

    public SourceStoreProvider(ce.a_2 contextProvider, ce.a_2 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DefaultSourceEventReporter get() {
        // The providers must return a Context and a SourceEventEmitter2, or the casts throw
        // ClassCastException.
        return newInstance((Context) contextProvider.get(), (SourceEventEmitter2) configProvider.get());
    }

    public static SourceStoreProvider create(ce.a_2 contextProvider, ce.a_2 configProvider) {
        return new SourceStoreProvider(contextProvider, configProvider);
    }

    public static DefaultSourceEventReporter newInstance(Context context, SourceEventEmitter2 sourceEventEmitter) {
        return new DefaultSourceEventReporter(context, sourceEventEmitter);
    }
}
