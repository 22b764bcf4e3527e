package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.util.ScopeProvider;

/**
 * Factory for DefaultAdEventRelayProvider, built from the scope alone; each get() returns a new
 * instance.
 */
public final class AdScopeProvider implements di.Factory {
    private final inject.Provider scope;

    public AdScopeProvider(inject.Provider scope) {
        this.scope = scope;
    }

    public static AdScopeProvider create(inject.Provider scope) {
        return new AdScopeProvider(scope);
    }

    public static DefaultAdEventRelayProvider create(ScopeProvider scope) {
        return new DefaultAdEventRelayProvider(scope);
    }

    @Override
    public DefaultAdEventRelayProvider get() {
        return create((ScopeProvider) this.scope.get());
    }
}
