/*
 * Builds on the shared event dispatcher, passing it the given Handler. Private cast events go out
 * through dispatch, and this emitter's event-filter calls turn into the dispatcher's global
 * listener registration and removal.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass

/**
 * @Internal
 */
internal class CastEventEmitterImpl(mainHandler: Handler) : EventDispatcher<Event, PrivateCastEvent>(mainHandler),
        CastEventEmitter {

    /**
     * Private cast events go to the handlers subscribed for their class.
     */
    override fun <E : PrivateCastEvent> emit2(event: E) = dispatch(event)

    /**
     * A filter is a predicate over event classes, stored as a global listener rather than as an
     * action on events.
     */
    override fun addEventFilter(filter: (KClass<out Event>) -> Boolean) = addGlobalListener(filter)

    override fun removeEventFilter(filter: (KClass<out Event>) -> Boolean) = removeGlobalListener(filter)
}
