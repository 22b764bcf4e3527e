/*
 * Builds a SelectedAudioProcessor by pulling a ScopeProvider, SourceStateOwner and
 * SourceEventEmitter from its providers each time get() runs, so every call returns a newly built
 * processor.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.events.SourceEventEmitter;

/**
 * Factory for SelectedAudioProcessor; providers must yield a ScopeProvider, SourceStateOwner and
 * SourceEventEmitter, in that order.
 */
public final class ScopedEventProvider implements dagger.internal.Factory {
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sourceStore;
    private final javax.inject.Provider sourceEventEmitter;

    @Override
    public SelectedAudioProcessor get() {
        // The casts must match the provider order given to the constructor; swapping providers
        // makes get() fail with ClassCastException.
        return create((ScopeProvider) scopeProvider.get(), (SourceStateOwner) sourceStore.get(), (SourceEventEmitter) sourceEventEmitter.get());
    }

    public static ScopedEventProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new ScopedEventProvider(provider, provider2, provider3);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold the
     * dependencies.
     */
    public static SelectedAudioProcessor create(ScopeProvider scopeProvider, SourceStateOwner sourceStore, SourceEventEmitter sourceEventEmitter) {
        return new SelectedAudioProcessor(scopeProvider, sourceStore, sourceEventEmitter);
    }

    /**
     * Stores the providers without reading them; nothing is resolved until get() is called.
     */
    public ScopedEventProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.scopeProvider = provider;
        this.sourceStore = provider2;
        this.sourceEventEmitter = provider3;
    }
}
