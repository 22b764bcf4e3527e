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
     * Private cast events go to the handlers subscribed for their class.
     */
    override fun <E : PrivateCastEvent> emit2(event: E) = dispatch(event)
}
