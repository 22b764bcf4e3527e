/*
 * Player-wide emitter over the shared dispatcher. emit forwards any Event to the inherited
 * implementation, and event filters become global class predicates, as in the cast emitter.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

/**
 * @Internal
 */
internal open class PlayerEventEmitterImpl(mainHandler: Handler) : EventDispatcher<Event, TimestampedEvent>(mainHandler),
        PlayerEventEmitter {
    override fun <E : Event> emit(event: E) = super.emit(event)

    override fun addEventFilter(filter: (KClass<out Event>) -> Boolean) = addGlobalListener(filter)

    override fun removeEventFilter(filter: (KClass<out Event>) -> Boolean) = removeGlobalListener(filter)
}
