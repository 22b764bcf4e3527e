/*
 * Builds DefaultDataSourceFactoryHolderProvider objects from three javax.inject.Provider
 * references, reading each once per get() call and creating a new holder every time through the
 * static create overload.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.player.core.http.BitmovinBandwidthMeter;
import com.bitmovin.player.core.source.PlayerEnvironment;

/**
 * Creates {@link DefaultDataSourceFactoryHolderProvider} instances from the given providers.
 */
public final class SessionFactory implements dagger.internal.Factory {
    public SessionFactory(javax.inject.Provider contextProvider, javax.inject.Provider configProvider, javax.inject.Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DefaultDataSourceFactoryHolderProvider get() {
        // Despite their names, configProvider must supply a PlayerEnvironment and settingsProvider
        // a BitmovinBandwidthMeter, while contextProvider supplies the android Context. A provider
        // that returns another type throws ClassCastException here.
        return create((Context) this.contextProvider.get(), (PlayerEnvironment) this.configProvider.get(), (BitmovinBandwidthMeter) this.settingsProvider.get());
    }

    public static SessionFactory create(javax.inject.Provider contextProvider, javax.inject.Provider configProvider, javax.inject.Provider settingsProvider) {
        return new SessionFactory(contextProvider, configProvider, settingsProvider);
    }

    /**
     * Can be called directly when the Context, environment and bandwidth meter are already at
     * hand, with no providers involved.
     */
    public static DefaultDataSourceFactoryHolderProvider create(Context context, PlayerEnvironment playerEnvironment, BitmovinBandwidthMeter bitmovinBandwidthMeter) {
        return new DefaultDataSourceFactoryHolderProvider(context, playerEnvironment, bitmovinBandwidthMeter);
    }

    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider configProvider;
    private final javax.inject.Provider settingsProvider;
}
