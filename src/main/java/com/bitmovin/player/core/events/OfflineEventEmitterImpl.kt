/*
 * Binds the shared dispatcher to offline events, with timestamped private events. Its emit only
 * narrows the inherited one to OfflineEvent.
 */
package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.OfflineEvent

/**
 * @Internal
 */
internal open class OfflineEventEmitterImpl(mainHandler: Handler) : EventDispatcher<OfflineEvent, TimestampedEvent>(mainHandler),
        OfflineEventDispatcher {
    override fun <E : OfflineEvent> emit(event: E) = super.emit(event)
}
