package com.bitmovin.player.core.events

import com.bitmovin.player.event.PrivateCastEvent

/**
 * The player's emitter for cast parts: the public events, and [emit2] for the private cast events.
 */
internal interface CastEventEmitter : EventEmitter2 {
    fun <E : PrivateCastEvent> emit2(event: E)
}
