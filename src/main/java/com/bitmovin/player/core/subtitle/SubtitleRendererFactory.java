package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.state.SourceStore3;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

/**
 * Every get() call builds a new SelectedSubtitleTrackProcessor.
 */
public final class SubtitleRendererFactory implements wb.b_2 {
    private final ce.a_2 rendererProvider;
    private final ce.a_2 scopeProvider;
    private final ce.a_2 sessionProvider;
    private final ce.a_2 sourceProvider;

    @Override
    public SelectedSubtitleTrackProcessor get() {
        // The order used is source store, event emitter, track selector, scope; rendererProvider
        // must supply the CodecPriorityTrackSelector and sessionProvider the SourceEventEmitter2.
        return newInstance((SourceStore3) this.sourceProvider.get(), (SourceEventEmitter2) this.sessionProvider.get(), (CodecPriorityTrackSelector) this.rendererProvider.get(), (ScopeProvider) this.scopeProvider.get());
    }

    public static SubtitleRendererFactory create(ce.a_2 sourceProvider, ce.a_2 sessionProvider, ce.a_2 rendererProvider, ce.a_2 scopeProvider) {
        return new SubtitleRendererFactory(sourceProvider, sessionProvider, rendererProvider, scopeProvider);
    }

    /**
     * Keep this order in step with create(), the constructor and the
     * SelectedSubtitleTrackProcessor constructor.
     */
    public static SelectedSubtitleTrackProcessor newInstance(SourceStore3 sourceProvider, SourceEventEmitter2 sessionProvider, CodecPriorityTrackSelector rendererProvider, ScopeProvider scopeProvider) {
        return new SelectedSubtitleTrackProcessor(sourceProvider, sessionProvider, rendererProvider, scopeProvider);
    }

    public SubtitleRendererFactory(ce.a_2 sourceProvider, ce.a_2 sessionProvider, ce.a_2 rendererProvider, ce.a_2 scopeProvider) {
        this.sourceProvider = sourceProvider;
        this.sessionProvider = sessionProvider;
        this.rendererProvider = rendererProvider;
        this.scopeProvider = scopeProvider;
    }
}
