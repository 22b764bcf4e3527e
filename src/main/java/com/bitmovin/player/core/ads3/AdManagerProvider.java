package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;

/**
 * Factory for AdManager2; every get() resolves scope, emitter and relay provider afresh and
 * returns a new manager, so instances are not shared unless the injector caches them.
 */
public final class AdManagerProvider implements dagger.internal.Factory {
    private final javax.inject.Provider scope;
    private final javax.inject.Provider eventEmitter;
    private final javax.inject.Provider adEventRelayProvider;

    public AdManagerProvider(javax.inject.Provider scope, javax.inject.Provider eventEmitter, javax.inject.Provider adEventRelayProvider) {
        this.scope = scope;
        this.eventEmitter = eventEmitter;
        this.adEventRelayProvider = adEventRelayProvider;
    }

    public static AdManagerProvider create(javax.inject.Provider scope, javax.inject.Provider eventEmitter, javax.inject.Provider adEventRelayProvider) {
        return new AdManagerProvider(scope, eventEmitter, adEventRelayProvider);
    }

    /**
     * Argument order must follow the AdManager2 constructor: scope, emitter, relay provider.
     */
    public static AdManager2 create(ScopeProvider scope, EventEmitter2 eventEmitter, AdEventRelayProvider adEventRelayProvider) {
        return new AdManager2(scope, eventEmitter, adEventRelayProvider);
    }

    @Override
    public AdManager2 get() {
        return create((ScopeProvider) this.scope.get(), (EventEmitter2) this.eventEmitter.get(), (AdEventRelayProvider) this.adEventRelayProvider.get());
    }
}
