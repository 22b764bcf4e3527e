package com.bitmovin.player.core.reporters;

import com.bitmovin.player.core.events.EventEmitter2;

/**
 * Builds a new analytics provider on each get, wired to the provided event emitter.
 */
public final class LoggerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider dependencyProvider;

    @Override
    public UnavailableLowLatencyApi get() {
        return provide((EventEmitter2) dependencyProvider.get());
    }

    public static LoggerFactory create(javax.inject.Provider provider) {
        return new LoggerFactory(provider);
    }

    /**
     * Static so the provider can be built without the factory wrapper.
     */
    public static UnavailableLowLatencyApi provide(EventEmitter2 eventEmitter2) {
        return new UnavailableLowLatencyApi(eventEmitter2);
    }

    public LoggerFactory(javax.inject.Provider provider) {
        this.dependencyProvider = provider;
    }
}
