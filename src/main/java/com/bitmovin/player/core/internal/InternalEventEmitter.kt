package com.bitmovin.player.core.internal

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter

/**
 * An event emitter the library's own parts (plugins, the web UI) can both listen on and emit
 * through.
 */
interface InternalEventEmitter<T : Event> : EventEmitter<T> {
    fun <E : T> emit(event: E)
}
