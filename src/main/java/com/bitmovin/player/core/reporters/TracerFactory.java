/*
 * Wraps the LowLatencySynchronizer from its provider in a new TimeServiceLowLatencyApi each time
 * get() is called.
 */
package com.bitmovin.player.core.reporters;

import com.bitmovin.player.core.time.LowLatencySynchronizer;

public final class TracerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider dependencyProvider;

    @Override
    public TimeServiceLowLatencyApi get() {
        return provide((LowLatencySynchronizer) dependencyProvider.get());
    }

    public static TracerFactory create(javax.inject.Provider provider) {
        return new TracerFactory(provider);
    }

    /**
     * Because provide is static, code that already holds a synchronizer can build the API without
     * a factory instance or a provider.
     */
    public static TimeServiceLowLatencyApi provide(LowLatencySynchronizer lowLatencySynchronizer) {
        return new TimeServiceLowLatencyApi(lowLatencySynchronizer);
    }

    public TracerFactory(javax.inject.Provider provider) {
        this.dependencyProvider = provider;
    }
}
