/*
 * Turns three injected providers into a PreferredAudioProcessor on demand; each get() pulls fresh
 * values from the providers and builds a new processor, with no caching.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

/**
 * Factory for PreferredAudioProcessor; providers must yield a SourceStateOwner, a
 * CodecPriorityTrackSelector and a ScopeProvider, in that order.
 */
public final class PlaybackProvider implements dagger.internal.Factory {
    /**
     * The field named store carries the SourceStateOwner provider, trackSelector the
     * CodecPriorityTrackSelector one, and provider the ScopeProvider one, as the casts in get()
     * show.
     */
    private final javax.inject.Provider store;
    private final javax.inject.Provider trackSelector;
    private final javax.inject.Provider provider;

    @Override
    public PreferredAudioProcessor get() {
        // Each provider is read in field order and cast; a provider of the wrong type throws
        // ClassCastException before any processor is made.
        return create((SourceStateOwner) store.get(), (CodecPriorityTrackSelector) trackSelector.get(), (ScopeProvider) provider.get());
    }

    public static PreferredAudioProcessor create(SourceStateOwner sourceStore, CodecPriorityTrackSelector codecPriorityTrackSelector, ScopeProvider scopeProvider) {
        return new PreferredAudioProcessor(sourceStore, codecPriorityTrackSelector, scopeProvider);
    }

    public static PlaybackProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new PlaybackProvider(provider, provider2, provider3);
    }

    public PlaybackProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.store = provider;
        this.trackSelector = provider2;
        this.provider = provider3;
    }
}
