/*
 * Turns a message into a Warning player event with code FeatureContextuallyUnsupported, for
 * features the cast player cannot provide.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter

internal object CastWarnings {
    /**
     * Public entry point that forwards to postWarning.
     */
    fun emitWarning(eventEmitter: PlayerEventEmitter, message: String) {
        postWarning(eventEmitter, message)
    }

    private fun postWarning(eventEmitter: PlayerEventEmitter, message: String) {
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.FeatureContextuallyUnsupported,
                message,
            ),
        )
    }
}
