/*
 * Turns a player error code into a localized PlayerEvent.Error and emits it through the
 * PlayerEventEmitter. reportError resolves the message text through DeficiencyMessages with the
 * given replacements, packs code, message and data into the event and hands it to emitError.
 * emitError forwards a ready-made event unchanged, so callers with a prebuilt event skip the
 * message lookup.
 */
package com.bitmovin.player.core.util2

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter

internal class DefaultPlayerErrorReporter(
    private val context: Context,
    private val eventEmitter: PlayerEventEmitter,
) : PlayerErrorReporter {
    override fun reportError(errorCode: PlayerErrorCode, data: Any?, vararg replacements: String) {
        val errorEvent = PlayerEvent.Error(
            errorCode,
            resolveMessage(context, errorCode, *replacements),
            data,
        )
        // Sending through emitError gives built and prebuilt errors one shared emit path.
        emitError(errorEvent)
    }

    override fun emitError(errorEvent: PlayerEvent.Error) {
        eventEmitter.emit(errorEvent)
    }

    private fun resolveMessage(context: Context, deficiencyCode: DeficiencyCode, vararg replacements: String): String =
        DeficiencyMessages.getMessage(context, deficiencyCode, *replacements)
}
