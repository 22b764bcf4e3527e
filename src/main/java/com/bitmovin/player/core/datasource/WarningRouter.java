/*
 * Forwards a source warning to the event emitter of an untyped target chosen at construction,
 * wrapped in a SourceEvent.Warning with the same code and message.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.source.ManagedSource;
import com.bitmovin.player.core.util2.WarningReporter;

public final class WarningRouter implements WarningReporter {
    public final int index;
    public final Object target;

    public WarningRouter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // com.bitmovin.player.core.util2.WarningReporter
    public final void report(SourceWarningCode sourceWarningCode, String message) {
        // The index selects which kind of target receives the warning
        switch (this.index) {
            // Index 0 requires target to be a DefaultMediaSourceFactoryProvider. Every other
            // index, negatives included, treats target as a ManagedSource and casts its emitter to
            // SourceEventEmitter, so a mismatched pair throws ClassCastException at report time
            // rather than at construction.
            case 0:
                ((DefaultMediaSourceFactoryProvider) this.target).getEventEmitter().emit(new SourceEvent.Warning(sourceWarningCode, message));
                return;
            default:
                ((SourceEventEmitter) ((ManagedSource) this.target).getEventEmitter()).emit(new SourceEvent.Warning(sourceWarningCode, message));
                return;
        }
    }
}
