package com.bitmovin.player.core.audio3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStore3;

/**
 * Factory for AutoPreferredAudioQualityProcessor; providers must yield a String, SourceStore3 and
 * ScopeProvider in that order.
 */
public final class AudioQualityProvider implements wb.b_2 {
    private final ce.a_2 sourceId;
    private final ce.a_2 sourceStore;
    private final ce.a_2 scopeProvider;

    @Override
    public AutoPreferredAudioQualityProcessor get() {
        // Each call fetches fresh values and builds a new processor.
        return create((String) sourceId.get(), (SourceStore3) sourceStore.get(), (ScopeProvider) scopeProvider.get());
    }

    public static AudioQualityProvider create(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        return new AudioQualityProvider(provider, provider2, provider3);
    }

    public static AutoPreferredAudioQualityProcessor create(String str, SourceStore3 sourceStore, ScopeProvider scopeProvider) {
        return new AutoPreferredAudioQualityProcessor(str, sourceStore, scopeProvider);
    }

    public AudioQualityProvider(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        this.sourceId = provider;
        this.sourceStore = provider2;
        this.scopeProvider = provider3;
    }
}
