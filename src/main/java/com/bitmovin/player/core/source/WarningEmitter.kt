/*
 * Emits player warnings that always carry the FeatureContextuallyUnsupported code, so callers
 * supply only the message.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter

internal object WarningEmitter {
    private fun emitWarningEvent(eventEmitter: PlayerEventEmitter, message: String) {
        eventEmitter.emit(
            PlayerEvent.Warning(
                code = PlayerWarningCode.FeatureContextuallyUnsupported,
                message = message,
            ),
        )
    }

    /**
     * This delegates to the private sender, so every warning sent from here has the same code,
     * whatever the message says.
     */
    internal fun emitWarning(eventEmitter: PlayerEventEmitter, message: String) {
        emitWarningEvent(eventEmitter, message)
    }
}
