/*
 * Creates an AutoPreferredAudioQualityProcessor each time get() is called and resolves the held
 * providers right then; the first provider's String is passed through as the processor's first
 * argument.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStateOwner;

/**
 * Factory for AutoPreferredAudioQualityProcessor; providers must yield a String, SourceStateOwner and
 * ScopeProvider in that order.
 */
public final class AudioQualityProvider implements dagger.internal.Factory {
    private final javax.inject.Provider sourceId;
    private final javax.inject.Provider sourceStore;
    private final javax.inject.Provider scopeProvider;

    @Override
    public AutoPreferredAudioQualityProcessor get() {
        // The casts follow constructor order; a wrongly bound provider fails with
        // ClassCastException, while a null String passes the cast unchanged.
        return create((String) sourceId.get(), (SourceStateOwner) sourceStore.get(), (ScopeProvider) scopeProvider.get());
    }

    public static AudioQualityProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new AudioQualityProvider(provider, provider2, provider3);
    }

    /**
     * Static route for values that are already resolved, bypassing the providers.
     */
    public static AutoPreferredAudioQualityProcessor create(String str, SourceStateOwner sourceStore, ScopeProvider scopeProvider) {
        return new AutoPreferredAudioQualityProcessor(str, sourceStore, scopeProvider);
    }

    /**
     * No provider is read here; resolution waits for get().
     */
    public AudioQualityProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.sourceId = provider;
        this.sourceStore = provider2;
        this.scopeProvider = provider3;
    }
}
