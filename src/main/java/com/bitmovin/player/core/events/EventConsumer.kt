package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.SourceEvent

/**
 * Extends SourceEventEmitter with registration of global predicates.
 */
internal interface EventConsumer: EventEmitterBridge<SourceEvent>, SourceEventEmitter {

    /**
     * Adds a global event listener of type [EventEmitter].
     *
     * @param predicate The [EventEmitter] to be added.
     */
    fun addGlobalListener(predicate: PlayerEventEmitter)
}
