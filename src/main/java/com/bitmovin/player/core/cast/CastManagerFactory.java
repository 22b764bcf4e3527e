/*
 * Supplies CastPlayer objects built from six dependencies: the cast context, a Handler, the player
 * event emitter, the source provider, a CafStateConverter and a CastSourcesMapper. get() asks
 * every provider for a value at call time and passes the values to createInstance, which returns a
 * new CastPlayer each time. The providers are only queried inside get(), so the factory can be
 * created before any dependency exists.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CastManagerFactory implements Factory<CastPlayer> {
    /**
     * Each field holds a provider rather than a value, so each lookup waits until get() runs.
     */
    private final Provider<CastContext> contextProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<SourceProvider> sourceProviderProvider;
    private final Provider<CafStateConverter> stateConverterProvider;
    private final Provider<CastSourcesMapper> controllerProvider;

    public CastManagerFactory(Provider<CastContext> provider, Provider<Handler> provider2, Provider<PlayerEventEmitter> provider3, Provider<SourceProvider> provider4, Provider<CafStateConverter> provider5, Provider<CastSourcesMapper> provider6) {
        this.contextProvider = provider;
        this.handlerProvider = provider2;
        this.eventEmitterProvider = provider3;
        this.sourceProviderProvider = provider4;
        this.stateConverterProvider = provider5;
        this.controllerProvider = provider6;
    }

    @Override
    public CastPlayer get() {
        // Each provider is queried once per call, in field order, before the constructor runs.
        return createInstance(this.contextProvider.get(), this.handlerProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get(), this.stateConverterProvider.get(), this.controllerProvider.get());
    }

    public static CastManagerFactory createFactory(Provider<CastContext> provider, Provider<Handler> provider2, Provider<PlayerEventEmitter> provider3, Provider<SourceProvider> provider4, Provider<CafStateConverter> provider5, Provider<CastSourcesMapper> provider6) {
        return new CastManagerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static CastPlayer createInstance(CastContext castContext, Handler handler, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider, CafStateConverter cafStateConverter, CastSourcesMapper castSourcesMapper) {
        return new CastPlayer(castContext, handler, eventEmitter, sourceProvider, cafStateConverter, castSourcesMapper);
    }
}
