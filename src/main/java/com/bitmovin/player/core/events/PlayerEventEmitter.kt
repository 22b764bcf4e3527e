package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import kotlin.reflect.KClass

/**
 * The player's event emitter: listeners subscribe through EventEmitter, the player's parts emit.
 */
interface PlayerEventEmitter : EventEmitter<Event> {
    fun <E : Event> emit(event: E)

    /** Filters of the events listeners hear (PlayerCore's calls, written from them). */
    fun addEventFilter(filter: (KClass<out Event>) -> Boolean)
    fun removeEventFilter(filter: (KClass<out Event>) -> Boolean)
}
