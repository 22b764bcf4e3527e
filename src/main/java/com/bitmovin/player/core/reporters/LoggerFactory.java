/*
 * Builds a new UnavailableLowLatencyApi around the PlayerEventEmitter its provider returns, one
 * instance per get().
 */
package com.bitmovin.player.core.reporters;

import com.bitmovin.player.core.events.PlayerEventEmitter;

public final class LoggerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider dependencyProvider;

    @Override
    public UnavailableLowLatencyApi get() {
        // The provider result is cast to PlayerEventEmitter, so a provider bound to another type
        // fails here with a ClassCastException.
        return provide((PlayerEventEmitter) dependencyProvider.get());
    }

    public static LoggerFactory create(javax.inject.Provider provider) {
        return new LoggerFactory(provider);
    }

    public static UnavailableLowLatencyApi provide(PlayerEventEmitter eventEmitter) {
        return new UnavailableLowLatencyApi(eventEmitter);
    }

    public LoggerFactory(javax.inject.Provider provider) {
        this.dependencyProvider = provider;
    }
}
