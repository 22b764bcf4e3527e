/*
 * Supplies VolumeController objects: four raw Providers stored at construction are resolved on
 * each get(), cast to ScopeProvider, CastStore, PlayerEventEmitter and ExoPlayerWrapper, and
 * handed to a static create that calls the VolumeController constructor.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.CastStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link VolumeController} instance.
 */
public final class ScopedSessionFactory implements Factory {
    private final Provider scopeProvider;
    private final Provider sessionProvider;
    private final Provider configProvider;
    /**
     * analyticsProvider yields the ExoPlayerWrapper, the same type that HttpHandlerFactory,
     * ModuleFactory and PlayerFactory read from their own analyticsProvider.
     */
    private final Provider analyticsProvider;

    /**
     * Creates a new VolumeController per call. Despite the names, sessionProvider yields the
     * CastStore and configProvider the PlayerEventEmitter.
     */
    @Override
    public VolumeController get() {
        return create((ScopeProvider) this.scopeProvider.get(), (CastStore) this.sessionProvider.get(),
                (PlayerEventEmitter) this.configProvider.get(), (ExoPlayerWrapper) this.analyticsProvider.get());
    }

    /**
     * Builds the factory without resolving any provider; order matches the constructor.
     */
    public static ScopedSessionFactory create(Provider scopeProvider, Provider sessionProvider,
                                              Provider configProvider, Provider analyticsProvider) {
        return new ScopedSessionFactory(scopeProvider, sessionProvider,
                configProvider, analyticsProvider);
    }

    public ScopedSessionFactory(Provider scopeProvider, Provider sessionProvider,
                                Provider configProvider, Provider analyticsProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * driverFactoryRunner is the ExoPlayerWrapper; the four values go to VolumeController in the
     * order declared.
     */
    public static VolumeController create(ScopeProvider scopeProvider, CastStore castStore,
                                          PlayerEventEmitter eventEmitter, ExoPlayerWrapper driverFactoryRunner) {
        return new VolumeController(scopeProvider, castStore, eventEmitter,
                driverFactoryRunner);
    }
}
