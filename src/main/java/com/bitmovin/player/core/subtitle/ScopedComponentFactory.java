/*
 * Dagger factory that builds an AvailableSubtitleTrackProcessor on each get() from a
 * ScopeProvider, a SourceStateOwner and a SourceEventEmitter, resolving all three providers only
 * at that moment.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStateOwner;

public final class ScopedComponentFactory implements dagger.internal.Factory {
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sessionProvider;
    private final javax.inject.Provider settingsProvider;

    @Override
    public AvailableSubtitleTrackProcessor get() {
        // The field names do not match the argument types: sessionProvider supplies the
        // SourceStateOwner and settingsProvider supplies the SourceEventEmitter.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (SourceStateOwner) this.sessionProvider.get(), (SourceEventEmitter) this.settingsProvider.get());
    }

    /**
     * create, newInstance and the constructor all take the scope, the source state and the event
     * emitter in that order, matching the processor's constructor.
     */
    public static ScopedComponentFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider) {
        return new ScopedComponentFactory(scopeProvider, sessionProvider, settingsProvider);
    }

    /**
     * newInstance passes its arguments through without checks, for callers that already hold
     * resolved objects.
     */
    public static AvailableSubtitleTrackProcessor newInstance(ScopeProvider scopeProvider, SourceStateOwner sessionProvider, SourceEventEmitter settingsProvider) {
        return new AvailableSubtitleTrackProcessor(scopeProvider, sessionProvider, settingsProvider);
    }

    /**
     * A wrongly typed provider is not caught here; it fails as a ClassCastException only when
     * get() casts it.
     */
    public ScopedComponentFactory(javax.inject.Provider scopeProvider, javax.inject.Provider sessionProvider, javax.inject.Provider settingsProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }
}
