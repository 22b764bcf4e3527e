package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;

/**
 * Factory for ImaAdBreakMonitor; every get() resolves scope, emitter and relay provider afresh and
 * returns a new monitor, so instances are not shared unless the injector caches them.
 */
public final class ImaAdBreakMonitorProvider implements dagger.internal.Factory {
    private final javax.inject.Provider scope;
    private final javax.inject.Provider eventEmitter;
    private final javax.inject.Provider adEventRelayProvider;

    public ImaAdBreakMonitorProvider(javax.inject.Provider scope, javax.inject.Provider eventEmitter, javax.inject.Provider adEventRelayProvider) {
        this.scope = scope;
        this.eventEmitter = eventEmitter;
        this.adEventRelayProvider = adEventRelayProvider;
    }

    public static ImaAdBreakMonitorProvider create(javax.inject.Provider scope, javax.inject.Provider eventEmitter, javax.inject.Provider adEventRelayProvider) {
        return new ImaAdBreakMonitorProvider(scope, eventEmitter, adEventRelayProvider);
    }

    /**
     * Argument order must follow the ImaAdBreakMonitor constructor: scope, emitter, relay provider.
     */
    public static ImaAdBreakMonitor create(ScopeProvider scope, PlayerEventEmitter eventEmitter, AdEventRelayProvider adEventRelayProvider) {
        return new ImaAdBreakMonitor(scope, eventEmitter, adEventRelayProvider);
    }

    @Override
    public ImaAdBreakMonitor get() {
        return create((ScopeProvider) this.scope.get(), (PlayerEventEmitter) this.eventEmitter.get(), (AdEventRelayProvider) this.adEventRelayProvider.get());
    }
}
