package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStore3;
import com.bitmovin.player.core.events.SourceEventEmitter2;

/**
 * Factory for AvailableAudioProcessor; the three providers must yield, in order, a ScopeProvider,
 * a SourceStore3 and a SourceEventEmitter2.
 */
public final class ScopedServiceProvider implements wb.b_2 {
    private final ce.a_2 scopeProvider;
    private final ce.a_2 sourceStore;
    private final ce.a_2 sourceEventEmitter;

    @Override
    public AvailableAudioProcessor get() {
        // Each call pulls fresh values from the providers and builds a new processor; a wrong
        // provider type fails here with ClassCastException.
        return create((ScopeProvider) scopeProvider.get(), (SourceStore3) sourceStore.get(), (SourceEventEmitter2) sourceEventEmitter.get());
    }

    public static ScopedServiceProvider create(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        return new ScopedServiceProvider(provider, provider2, provider3);
    }

    public static AvailableAudioProcessor create(ScopeProvider scopeProvider, SourceStore3 sourceStore, SourceEventEmitter2 sourceEventEmitter) {
        return new AvailableAudioProcessor(scopeProvider, sourceStore, sourceEventEmitter);
    }

    /**
     * Argument order matters: scope, store, emitter, matching the casts in get().
     */
    public ScopedServiceProvider(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        this.scopeProvider = provider;
        this.sourceStore = provider2;
        this.sourceEventEmitter = provider3;
    }
}
