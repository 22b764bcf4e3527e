/*
 * Dagger factory that creates a ForcedSubtitleTrackProcessor on each get() from a String, a
 * SourceStateOwner and a ScopeProvider.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStateOwner;

public final class NamedSessionFactory implements dagger.internal.Factory {
    private final javax.inject.Provider nameProvider;
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sessionProvider;

    @Override
    public ForcedSubtitleTrackProcessor get() {
        // sessionProvider supplies the SourceStateOwner; nameProvider must yield a String, or the
        // cast throws ClassCastException.
        return newInstance((String) this.nameProvider.get(), (SourceStateOwner) this.sessionProvider.get(), (ScopeProvider) this.scopeProvider.get());
    }

    /**
     * Arguments come in the order name, source state, scope, which differs from the order the
     * fields are declared in.
     */
    public static NamedSessionFactory create(javax.inject.Provider nameProvider, javax.inject.Provider sessionProvider, javax.inject.Provider scopeProvider) {
        return new NamedSessionFactory(nameProvider, sessionProvider, scopeProvider);
    }

    public static ForcedSubtitleTrackProcessor newInstance(String nameProvider, SourceStateOwner sessionProvider, ScopeProvider scopeProvider) {
        return new ForcedSubtitleTrackProcessor(nameProvider, sessionProvider, scopeProvider);
    }

    public NamedSessionFactory(javax.inject.Provider nameProvider, javax.inject.Provider sessionProvider, javax.inject.Provider scopeProvider) {
        this.nameProvider = nameProvider;
        this.sessionProvider = sessionProvider;
        this.scopeProvider = scopeProvider;
    }
}
