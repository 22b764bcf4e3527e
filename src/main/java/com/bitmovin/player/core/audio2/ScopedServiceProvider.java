/*
 * Produces AvailableAudioProcessor instances: get() resolves the three held providers at call time
 * and passes their values straight into the processor's constructor, making a new processor on
 * each call.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.events.SourceEventEmitter;

/**
 * Factory for AvailableAudioProcessor; the three providers must yield, in order, a ScopeProvider,
 * a SourceStateOwner and a SourceEventEmitter.
 */
public final class ScopedServiceProvider implements dagger.internal.Factory {
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sourceStore;
    private final javax.inject.Provider sourceEventEmitter;

    @Override
    public AvailableAudioProcessor get() {
        // Resolution happens here and not in the constructor, so dependencies are fetched lazily;
        // a mismatched provider order shows up here as ClassCastException.
        return create((ScopeProvider) scopeProvider.get(), (SourceStateOwner) sourceStore.get(), (SourceEventEmitter) sourceEventEmitter.get());
    }

    /**
     * Wraps the providers without resolving them.
     */
    public static ScopedServiceProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new ScopedServiceProvider(provider, provider2, provider3);
    }

    /**
     * Same construction as get(), but with arguments that are already resolved.
     */
    public static AvailableAudioProcessor create(ScopeProvider scopeProvider, SourceStateOwner sourceStore, SourceEventEmitter sourceEventEmitter) {
        return new AvailableAudioProcessor(scopeProvider, sourceStore, sourceEventEmitter);
    }

    public ScopedServiceProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.scopeProvider = provider;
        this.sourceStore = provider2;
        this.sourceEventEmitter = provider3;
    }
}
