package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass

/**
 * The player's emitter for cast parts: the public events, and [emit2] for the private cast events.
 */
internal interface CastEventEmitter : PlayerEventEmitter {
    fun <E : PrivateCastEvent> emit2(event: E)

    fun <E : PrivateCastEvent> subscribe(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : PrivateCastEvent> offHandler(action: (E) -> Unit)
}
