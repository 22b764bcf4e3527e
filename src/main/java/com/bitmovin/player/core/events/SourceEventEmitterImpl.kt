/*
 * Dispatches a source's events to that source's own listeners, and also forwards each event to the
 * player's emitter while the source is active. Both addGlobalListener and setSource must run
 * before the first emit, because emit reads both lateinit fields.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.source.ManagedSource

/**
 * @Internal
 */
internal class SourceEventEmitterImpl(mainHandler: Handler) : EventDispatcher<SourceEvent, TimestampedEvent>(mainHandler),
        EventConsumer {

    private lateinit var source: ManagedSource
    private lateinit var playerEventEmitter: PlayerEventEmitter

    override fun addGlobalListener(playerEventEmitter: PlayerEventEmitter) {
        this.playerEventEmitter = playerEventEmitter
    }

    fun setSource(source: ManagedSource) {
        this.source = source
    }

    override fun <E : SourceEvent> emit(event: E) {
        super.emit(event)

        // Only forward the event to the player while its source is active.
        if (source.isActive) {
            playerEventEmitter.emit(event)
        }
    }
}
