/*
 * Supplies SelectedVideoQualityProcessor objects from the source store, the source event emitter,
 * a CodecPriorityTrackSelector and a scope provider. get() resolves each provider once and passes
 * the values to createInstance, which constructs a new processor per call. Unlike the cast
 * factories, its emitter is a SourceEventEmitter rather than a PlayerEventEmitter.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<SelectedVideoQualityProcessor> {
    private final Provider<SourceStore> sourceStoreProvider;
    /**
     * A SourceEventEmitter, held under the same field name the cast factories use for
     * PlayerEventEmitter.
     */
    private final Provider<SourceEventEmitter> eventEmitterProvider;
    private final Provider<CodecPriorityTrackSelector> trackSelectorProvider;
    private final Provider<ScopeProvider> scopeProviderProvider;

    /**
     * Only stores the providers, and none is queried until get().
     */
    public SessionFactory(Provider<SourceStore> provider, Provider<SourceEventEmitter> provider2, Provider<CodecPriorityTrackSelector> provider3, Provider<ScopeProvider> provider4) {
        this.sourceStoreProvider = provider;
        this.eventEmitterProvider = provider2;
        this.trackSelectorProvider = provider3;
        this.scopeProviderProvider = provider4;
    }

    @Override
    public SelectedVideoQualityProcessor get() {
        return createInstance(this.sourceStoreProvider.get(), this.eventEmitterProvider.get(), this.trackSelectorProvider.get(), this.scopeProviderProvider.get());
    }

    public static SessionFactory createFactory(Provider<SourceStore> provider, Provider<SourceEventEmitter> provider2, Provider<CodecPriorityTrackSelector> provider3, Provider<ScopeProvider> provider4) {
        return new SessionFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Parameter order mirrors the processor's constructor: store, emitter, selector, scope.
     */
    public static SelectedVideoQualityProcessor createInstance(SourceStore sourceStore, SourceEventEmitter sourceEventEmitter, CodecPriorityTrackSelector codecPriorityTrackSelector, ScopeProvider scopeProvider) {
        return new SelectedVideoQualityProcessor(sourceStore, sourceEventEmitter, codecPriorityTrackSelector, scopeProvider);
    }
}
