package com.bitmovin.player.core.events

import kotlin.reflect.KClass

/**
 * @suppress
 */
internal interface SubscribableEmitter<in I : TimestampedEvent> {

    fun <E : I> emit(event: E)

    /**
     * Listen on the event.
     */
    fun <E : I> addListener(eventListener: PrivateEventListener<E>) {
        // A bound reference is created on each call, so it may not equal one created later for
        // removal.
        addGlobalListener(eventListener::onEvent)
    }

    /**
     * Listen on the event.
     *
     * @suppress
     */
    fun <E : I> addListener(eventClass: Class<E>, eventListener: PrivateEventListener<E>) {
        // Converts the Java class to a KClass so Java callers share the Kotlin registration path.
        addListener(eventClass.kotlin, eventListener::onEvent)
    }

    /**
     * @suppress
     */
    fun <E : I> addListener(eventClass: KClass<out E>, action: (E) -> Unit)

    /**
     * @suppress
     */
    fun <E : I> addGlobalListener(action: (E) -> Unit)

    fun <E : I> addListenerForClass(eventClass: KClass<out E>, action: (E) -> Unit) = addListener(eventClass, action)

    fun <E : I> addTypedListener(eventClass: KClass<out E>, action: (E) -> Unit) = addListener(eventClass, action)

    /**
     * Removes the action from every event class it listens on.
     */
    fun <E : I> removeListener(action: (E) -> Unit)

    /**
     * Removes a listener added with [addListener]; its bound `onEvent` reference compares equal.
     */
    fun <E : I> removeListener(eventListener: PrivateEventListener<E>) = removeListener(eventListener::onEvent)
}
