package com.bitmovin.player.core.events

/**
 * Extends SourceEventEmitter with registration of global predicates.
 */
internal interface EventConsumer: SourceEventEmitter {

    /**
     * Adds a global event listener of type [EventEmitter].
     *
     * @param predicate The [EventEmitter] to be added.
     */
    fun addGlobalListener(predicate: EventEmitter)
}
