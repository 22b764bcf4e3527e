/*
 * Builds a DefaultDrmService from five values, each taken from one of five providers: a String, a
 * ScopeProvider, a SourceStateOwner, a SourceEventEmitter and an ExoPlayerWrapper. get() resolves
 * them in constructor order and passes them to the static provide, which constructs a new service
 * each time.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStateOwner;

public final class SessionFactory implements dagger.internal.Factory {
    private final javax.inject.Provider idProvider;
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider configProvider;
    private final javax.inject.Provider handlerProvider;
    private final javax.inject.Provider networkConfigProvider;

    @Override
    public DefaultDrmService get() {
        // Each cast follows the provider's position rather than the field name. The first provider
        // must yield the String, the second the ScopeProvider, the third the SourceStateOwner, the
        // fourth the SourceEventEmitter and the fifth the ExoPlayerWrapper; otherwise a
        // ClassCastException is thrown here.
        return provide((String) idProvider.get(), (ScopeProvider) scopeProvider.get(), (SourceStateOwner) configProvider.get(), (SourceEventEmitter) handlerProvider.get(), (com.bitmovin.player.core.factory.ExoPlayerWrapper) networkConfigProvider.get());
    }

    public static SessionFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        return new SessionFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static DefaultDrmService provide(String str, ScopeProvider scopeProvider, SourceStateOwner sourceStateOwner, SourceEventEmitter sourceEventEmitter, com.bitmovin.player.core.factory.ExoPlayerWrapper exoPlayerWrapper) {
        return new DefaultDrmService(str, scopeProvider, sourceStateOwner, sourceEventEmitter, exoPlayerWrapper);
    }

    /**
     * The providers are only stored here. None is resolved until get(), so the dependencies are
     * looked up lazily.
     */
    public SessionFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        this.idProvider = provider;
        this.scopeProvider = provider2;
        this.configProvider = provider3;
        this.handlerProvider = provider4;
        this.networkConfigProvider = provider5;
    }
}
