/*
 * Each helper wraps the message in a PlayerEvent.Warning with a fixed warning code and emits it
 * through the player's emitter.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent

fun PlayerEventEmitter.emitIncorrectApiUsageWarning(message: String) {
    emit(PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, message))
}

fun PlayerEventEmitter.emitFeatureUnsupportedWarning(message: String) {
    emit(PlayerEvent.Warning(PlayerWarningCode.FeatureContextuallyUnsupported, message))
}
