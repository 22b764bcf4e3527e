package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter

/**
 * The player's event emitter: listeners subscribe through EventEmitter, the player's parts emit.
 */
interface EventEmitter2 : EventEmitter<Event> {
    fun <E : Event> emit(event: E)
}
