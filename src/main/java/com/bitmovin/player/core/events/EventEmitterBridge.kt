/*
 * Declares the contract that joins the internal emitter with the Java-facing emitter. It adds
 * listener registration keyed by event class, and global predicates over event classes.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.JavaEventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter
import kotlin.reflect.KClass

/**
 * Each add has a matching remove, so implementations must support both class-keyed actions and
 * class predicates.
 */
internal interface EventEmitterBridge<T : Event> : InternalEventEmitter<T>, JavaEventEmitter {

    /**
     * @suppress
     */
    fun addGlobalListener(predicate: (KClass<out Event>) -> Boolean)

    /**
     * @suppress
     */
    fun <E : T> removeListenerForClass(eventClass: KClass<out E>, action: (E) -> Unit)

    /**
     * @suppress
     */
    fun <E : T> addListenerForClass(eventClass: KClass<out E>, action: (E) -> Unit)

    /**
     * @suppress
     */
    fun removeGlobalListener(predicate: (KClass<out Event>) -> Boolean)
}
