/*
 * Builds player warnings coded IncorrectApiUsage and emits them right away through a
 * PlayerEventEmitter, either as extension functions or through the object that forwards to them.
 */
package com.bitmovin.player.core.util2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter

fun PlayerEventEmitter.emitSeekWarning() {
    val warning = PlayerEvent.Warning(
        PlayerWarningCode.IncorrectApiUsage,
        "Seeking is only allowed in VoD sources.",
    )
    emit(warning)
}

fun PlayerEventEmitter.emitInactiveSessionWarning(apiName: String) {
    // String.format fills the single %s with apiName, so the name is inserted as an argument
    // rather than parsed as format text.
    val warning = PlayerEvent.Warning(
        PlayerWarningCode.IncorrectApiUsage,
        "There is no active playback session, therefore %s has no effect.".format(apiName),
    )
    emit(warning)
}

/**
 * The same warnings for callers that hand the emitter in: ApiUsageWarnings.emitSeekWarning(emitter)
 * and ApiUsageWarnings.emitInactiveSessionWarning(emitter, member).
 */
internal object ApiUsageWarnings {
    fun emitSeekWarning(eventEmitter: PlayerEventEmitter) = eventEmitter.emitSeekWarning()

    fun emitInactiveSessionWarning(eventEmitter: PlayerEventEmitter, member: String) =
        eventEmitter.emitInactiveSessionWarning(member)
}
