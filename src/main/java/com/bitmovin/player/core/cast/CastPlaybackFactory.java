/*
 * Supplies RemoteVolumeProcessingService objects from a scope provider, the cast store, the player
 * event emitter and the cast context. get() pulls one value from each provider and forwards them
 * to createInstance, which constructs a new service every time. createFactory wraps the four
 * providers into a factory without resolving any of them.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.CastStore;
import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CastPlaybackFactory implements Factory<RemoteVolumeProcessingService> {
    private final Provider<CastContext> contextProvider;
    private final Provider<CastStore> castStoreProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<ScopeProvider> scopeProviderProvider;

    /**
     * The constructor order (scope, store, emitter, context) differs from the field declaration
     * order, and callers of createFactory must pass providers in this parameter order.
     */
    public CastPlaybackFactory(Provider<ScopeProvider> provider, Provider<CastStore> provider2, Provider<PlayerEventEmitter> provider3, Provider<CastContext> provider4) {
        this.scopeProviderProvider = provider;
        this.castStoreProvider = provider2;
        this.eventEmitterProvider = provider3;
        this.contextProvider = provider4;
    }

    @Override
    public RemoteVolumeProcessingService get() {
        return createInstance(this.scopeProviderProvider.get(), this.castStoreProvider.get(), this.eventEmitterProvider.get(), this.contextProvider.get());
    }

    public static CastPlaybackFactory createFactory(Provider<ScopeProvider> provider, Provider<CastStore> provider2, Provider<PlayerEventEmitter> provider3, Provider<CastContext> provider4) {
        return new CastPlaybackFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Uses the same parameter order as the constructor of the service.
     */
    public static RemoteVolumeProcessingService createInstance(ScopeProvider scopeProvider, CastStore castStore, PlayerEventEmitter eventEmitter, CastContext castContext) {
        return new RemoteVolumeProcessingService(scopeProvider, castStore, eventEmitter, castContext);
    }
}
