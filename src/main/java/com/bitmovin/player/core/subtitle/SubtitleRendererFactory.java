/*
 * Dagger factory that creates a SelectedSubtitleTrackProcessor on each get(), resolving four
 * providers and casting each to the type the processor's constructor expects.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

public final class SubtitleRendererFactory implements dagger.internal.Factory {
    /**
     * The fields are declared alphabetically, not in argument order; the constructor stores each
     * provider under the name of the parameter it came in as.
     */
    private final javax.inject.Provider rendererProvider;
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sessionProvider;
    private final javax.inject.Provider sourceProvider;

    @Override
    public SelectedSubtitleTrackProcessor get() {
        // The order used is source store, event emitter, track selector, scope; rendererProvider
        // must supply the CodecPriorityTrackSelector and sessionProvider the SourceEventEmitter.
        return newInstance((SourceStateOwner) this.sourceProvider.get(), (SourceEventEmitter) this.sessionProvider.get(), (CodecPriorityTrackSelector) this.rendererProvider.get(), (ScopeProvider) this.scopeProvider.get());
    }

    /**
     * create and the constructor take the source store, the emitter, the track selector and the
     * scope, the same order that newInstance and the processor constructor use.
     */
    public static SubtitleRendererFactory create(javax.inject.Provider sourceProvider, javax.inject.Provider sessionProvider, javax.inject.Provider rendererProvider, javax.inject.Provider scopeProvider) {
        return new SubtitleRendererFactory(sourceProvider, sessionProvider, rendererProvider, scopeProvider);
    }

    /**
     * No checks are made; each argument goes straight to the SelectedSubtitleTrackProcessor
     * constructor, so callers already holding resolved objects can bypass the providers.
     */
    public static SelectedSubtitleTrackProcessor newInstance(SourceStateOwner sourceProvider, SourceEventEmitter sessionProvider, CodecPriorityTrackSelector rendererProvider, ScopeProvider scopeProvider) {
        return new SelectedSubtitleTrackProcessor(sourceProvider, sessionProvider, rendererProvider, scopeProvider);
    }

    /**
     * Only assignments happen here; no provider is called until get() runs.
     */
    public SubtitleRendererFactory(javax.inject.Provider sourceProvider, javax.inject.Provider sessionProvider, javax.inject.Provider rendererProvider, javax.inject.Provider scopeProvider) {
        this.sourceProvider = sourceProvider;
        this.sessionProvider = sessionProvider;
        this.rendererProvider = rendererProvider;
        this.scopeProvider = scopeProvider;
    }
}
