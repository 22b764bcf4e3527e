/*
 * Dagger factory that assembles a PlayerCore from nine dependencies. Each get() resolves every
 * stored provider once, casts each result to the type the PlayerCore constructor expects and
 * passes them to newInstance. create, the constructor and newInstance share one argument order,
 * ScopeProvider first and AdSourceProvider last, so whoever wires the providers must keep that
 * order.
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.LowLatencySynchronizer;

public final class PlayerCoreFactory implements dagger.internal.Factory {
    private final javax.inject.Provider controllerProvider;
    private final javax.inject.Provider delegateProvider;
    private final javax.inject.Provider handlerProvider;
    private final javax.inject.Provider eventProvider;
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider configProvider;
    private final javax.inject.Provider mediaProvider;
    private final javax.inject.Provider sourceProvider;
    /**
     * The nine fields are declared alphabetically, not in argument order; the constructor stores
     * each one under the name of the parameter it came in as.
     */
    private final javax.inject.Provider scopeProvider;

    /**
     * Each call fetches fresh values from the providers, so whether two PlayerCore instances share
     * a dependency depends on how that provider is scoped.
     */
    @Override
    public PlayerCore get() {
        // The field names do not describe what they supply: configProvider supplies the Context,
        // contextProvider the PlayerEventEmitter, mediaProvider the PlayerConfig, eventProvider the
        // LowLatencySynchronizer, handlerProvider the AdPlaybackEventListener, controllerProvider
        // the AdViewContainer and delegateProvider the AdSourceProvider.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (Context) this.configProvider.get(), (PlaybackStateOwner) this.sourceProvider.get(), (PlayerEventEmitter) this.contextProvider.get(), (PlayerConfig) this.mediaProvider.get(), (LowLatencySynchronizer) this.eventProvider.get(), (AdPlaybackEventListener) this.handlerProvider.get(), (AdViewContainer) this.controllerProvider.get(), (AdSourceProvider) this.delegateProvider.get());
    }

    /**
     * A provider passed in the wrong position is not detected here; the mismatch only shows up as
     * a ClassCastException on the first get().
     */
    public static PlayerCoreFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider configProvider, javax.inject.Provider sourceProvider, javax.inject.Provider contextProvider, javax.inject.Provider mediaProvider, javax.inject.Provider eventProvider, javax.inject.Provider handlerProvider, javax.inject.Provider controllerProvider, javax.inject.Provider delegateProvider) {
        return new PlayerCoreFactory(scopeProvider, configProvider, sourceProvider, contextProvider, mediaProvider, eventProvider, handlerProvider, controllerProvider, delegateProvider);
    }

    /**
     * newInstance makes no checks and hands every argument straight to the PlayerCore constructor,
     * for callers that already hold resolved objects.
     */
    public static PlayerCore newInstance(ScopeProvider scopeProvider, Context configProvider, PlaybackStateOwner sourceProvider, PlayerEventEmitter contextProvider, PlayerConfig mediaProvider, LowLatencySynchronizer eventProvider, AdPlaybackEventListener handlerProvider, AdViewContainer controllerProvider, AdSourceProvider delegateProvider) {
        return new PlayerCore(scopeProvider, configProvider, sourceProvider, contextProvider, mediaProvider, eventProvider, handlerProvider, controllerProvider, delegateProvider);
    }

    /**
     * The providers are stored without being called, so constructing the factory creates nothing
     * until get() runs.
     */
    public PlayerCoreFactory(javax.inject.Provider scopeProvider, javax.inject.Provider configProvider, javax.inject.Provider sourceProvider, javax.inject.Provider contextProvider, javax.inject.Provider mediaProvider, javax.inject.Provider eventProvider, javax.inject.Provider handlerProvider, javax.inject.Provider controllerProvider, javax.inject.Provider delegateProvider) {
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.mediaProvider = mediaProvider;
        this.eventProvider = eventProvider;
        this.handlerProvider = handlerProvider;
        this.controllerProvider = controllerProvider;
        this.delegateProvider = delegateProvider;
    }
}
