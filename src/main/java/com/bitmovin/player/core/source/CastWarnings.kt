package com.bitmovin.player.core.source

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2

/**
 * Emits FeatureContextuallyUnsupported warnings for player features that cannot be used during
 * casting.
 */
internal object CastWarnings {
    fun emitWarning(eventEmitter: EventEmitter2, message: String) {
        postWarning(eventEmitter, message)
    }

    private fun postWarning(eventEmitter: EventEmitter2, message: String) {
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.FeatureContextuallyUnsupported,
                message,
            ),
        )
    }
}
