package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.SourceEvent

/**
 * Emits the events of one source.
 */
interface SourceEventEmitter {
    fun <E : SourceEvent> emit(event: E)
}
