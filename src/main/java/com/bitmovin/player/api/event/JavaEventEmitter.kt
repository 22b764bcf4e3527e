package com.bitmovin.player.api.event

/**
 * Listener registration in the Java style: an event class and an [EventListener] instead of a
 * KClass and a Kotlin function.
 */
interface JavaEventEmitter {
    fun <E : Event> on(eventClass: Class<E>, eventListener: EventListener<in E>)

    fun <E : Event> next(eventClass: Class<E>, eventListener: EventListener<in E>)

    fun <E : Event> off(eventClass: Class<E>, eventListener: EventListener<in E>)

    fun <E : Event> off(eventListener: EventListener<in E>)
}
