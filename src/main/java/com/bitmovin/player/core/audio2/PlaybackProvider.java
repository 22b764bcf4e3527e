package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStore3;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

/**
 * Factory for PreferredAudioProcessor; providers must yield a SourceStore3, a
 * CodecPriorityTrackSelector and a ScopeProvider, in that order.
 */
public final class PlaybackProvider implements wb.b_2 {
    private final ce.a_2 store;
    private final ce.a_2 trackSelector;
    private final ce.a_2 provider;

    @Override
    public PreferredAudioProcessor get() {
        // A new processor is built on each call from fresh provider values.
        return create((SourceStore3) store.get(), (CodecPriorityTrackSelector) trackSelector.get(), (ScopeProvider) provider.get());
    }

    public static PreferredAudioProcessor create(SourceStore3 sourceStore, CodecPriorityTrackSelector codecPriorityTrackSelector, ScopeProvider scopeProvider) {
        return new PreferredAudioProcessor(sourceStore, codecPriorityTrackSelector, scopeProvider);
    }

    public static PlaybackProvider create(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        return new PlaybackProvider(provider, provider2, provider3);
    }

    public PlaybackProvider(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        this.store = provider;
        this.trackSelector = provider2;
        this.provider = provider3;
    }
}
