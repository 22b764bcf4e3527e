package com.bitmovin.player.core.util2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2

/**
 * The message is a fixed English text and is not looked up as a translated resource.
 */
fun EventEmitter2.emitSeekWarning() {
    val warning = PlayerEvent.Warning(
        PlayerWarningCode.IncorrectApiUsage,
        "Seeking is only allowed in VoD sources.",
    )
    emit(warning)
}

fun EventEmitter2.emitInactiveSessionWarning(apiName: String) {
    // apiName is inserted as given into the %s slot; this text is not translated either.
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
    fun emitSeekWarning(eventEmitter: EventEmitter2) = eventEmitter.emitSeekWarning()

    fun emitInactiveSessionWarning(eventEmitter: EventEmitter2, member: String) =
        eventEmitter.emitInactiveSessionWarning(member)
}
