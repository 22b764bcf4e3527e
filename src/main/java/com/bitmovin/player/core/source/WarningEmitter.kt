package com.bitmovin.player.core.source

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2

/**
 * Sends every message as FeatureContextuallyUnsupported, so callers can only vary the text, not
 * the warning code.
 */
internal object WarningEmitter {
    private fun emitWarningEvent(eventEmitter: EventEmitter2, message: String) {
        eventEmitter.emit(
            PlayerEvent.Warning(
                code = PlayerWarningCode.FeatureContextuallyUnsupported,
                message = message,
            ),
        )
    }

    internal fun emitWarning(eventEmitter2: EventEmitter2, message: String) {
        emitWarningEvent(eventEmitter2, message)
    }
}
