package com.bitmovin.player.api.event

import kotlin.reflect.KClass

/**
 * Lets listeners subscribe to the events of type T.
 */
interface EventEmitter<T : Event> {
    /**
     * Calls action for every event of eventClass until it is removed with off.
     */
    fun <E : T> on(eventClass: KClass<E>, action: (E) -> Unit)

    /**
     * Calls action for the next event of eventClass only.
     */
    fun <E : T> next(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : T> off(eventClass: KClass<E>, action: (E) -> Unit)

    /**
     * Removes action from every event type it was added for.
     */
    fun <E : T> off(action: (E) -> Unit)
}

/**
 * Subscribes action to the events of type E.
 */
inline fun <reified E : Event> EventEmitter<Event>.on(noinline action: (E) -> Unit) = on(E::class, action)

/**
 * Subscribes action to the next event of type E only.
 */
inline fun <reified E : Event> EventEmitter<Event>.next(noinline action: (E) -> Unit) = next(E::class, action)
