package com.bitmovin.player.core.factories;

import com.bitmovin.player.core.events.EventEmitter2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for NoOpSourceManager; each get() creates a new instance.
 */
public final class LoaderFactory implements Factory<NoOpSourceManager> {
    private final Provider sourceProvider;

    public LoaderFactory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public NoOpSourceManager get() {
        // The cast to EventEmitter2 throws ClassCastException if the provider is bound to another
        // type.
        return newInstance((EventEmitter2) sourceProvider.get());
    }

    public static LoaderFactory create(Provider sourceProvider) {
        return new LoaderFactory(sourceProvider);
    }

    public static NoOpSourceManager newInstance(EventEmitter2 eventEmitter) {
        return new NoOpSourceManager(eventEmitter);
    }
}
