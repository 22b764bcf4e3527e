package com.bitmovin.player.core.di

import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.core.source.SourceBundle

/**
 * A [SourceComponent] represents the dependencies of a single source.
 */
internal interface SourceComponent {
    /** Retrieves the [SourceBundle] of the source. */
    val sourceBundle: SourceBundle

    /**
     * Each call yields a component for one source, keyed by sourceId and reporting through its own
     * event emitter.
     */
    interface SourceComponentFactory {
        /** Creates a new [SourceComponent] from the given [sourceEventEmitter] and [sourceId]. */
        fun create(
            sourceId: String,
            sourceEventEmitter: EventConsumer,
        ): SourceComponent
    }
}
