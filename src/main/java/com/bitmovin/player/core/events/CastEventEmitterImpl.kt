package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.PrivateCastEvent

/**
 * @Internal
 */
internal class CastEventEmitterImpl(mainHandler: Handler) : EventDispatcher<Event, PrivateCastEvent>(mainHandler),
        CastEventEmitter {

    /**
     * Takes any Event although private listeners are typed to PrivateCastEvent.
     */
    override fun <E : Event> emit(event: E) = dispatch(event)
}
