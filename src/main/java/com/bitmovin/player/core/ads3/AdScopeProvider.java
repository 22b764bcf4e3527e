/*
 * Injection factory that resolves a ScopeProvider from its provider on every get() and wraps it in
 * a new DefaultAdEventRelayProvider.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class AdScopeProvider implements dagger.internal.Factory {
    private final javax.inject.Provider scope;

    public AdScopeProvider(javax.inject.Provider scope) {
        this.scope = scope;
    }

    public static AdScopeProvider create(javax.inject.Provider scope) {
        return new AdScopeProvider(scope);
    }

    /**
     * Overload for callers that already hold a resolved scope; get() delegates here after the
     * cast.
     */
    public static DefaultAdEventRelayProvider create(ScopeProvider scope) {
        return new DefaultAdEventRelayProvider(scope);
    }

    @Override
    public DefaultAdEventRelayProvider get() {
        return create((ScopeProvider) this.scope.get());
    }
}
