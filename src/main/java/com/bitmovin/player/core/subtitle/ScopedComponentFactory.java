package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.state.SourceStore3;

/**
 * Every get() call builds a new AvailableSubtitleTrackProcessor from the current values of the
 * three fields.
 */
public final class ScopedComponentFactory implements wb.b_2 {
    private final ce.a_2 scopeProvider;
    private final ce.a_2 sessionProvider;
    private final ce.a_2 settingsProvider;

    @Override
    public AvailableSubtitleTrackProcessor get() {
        // The field names do not match the argument types: sessionProvider supplies the
        // SourceStore3 and settingsProvider supplies the SourceEventEmitter2.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (SourceStore3) this.sessionProvider.get(), (SourceEventEmitter2) this.settingsProvider.get());
    }

    public static ScopedComponentFactory create(ce.a_2 scopeProvider, ce.a_2 sessionProvider, ce.a_2 settingsProvider) {
        return new ScopedComponentFactory(scopeProvider, sessionProvider, settingsProvider);
    }

    /**
     * Argument order must match the AvailableSubtitleTrackProcessor constructor exactly.
     */
    public static AvailableSubtitleTrackProcessor newInstance(ScopeProvider scopeProvider, SourceStore3 sessionProvider, SourceEventEmitter2 settingsProvider) {
        return new AvailableSubtitleTrackProcessor(scopeProvider, sessionProvider, settingsProvider);
    }

    public ScopedComponentFactory(ce.a_2 scopeProvider, ce.a_2 sessionProvider, ce.a_2 settingsProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }
}
