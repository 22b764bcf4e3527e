/*
 * Turns source error and warning codes into localized SourceEvent objects and emits them through
 * the SourceEventEmitter. Each report method resolves its text through DeficiencyMessages, wraps
 * it in an event and passes the event to the matching emit method. A code with no mapped resource
 * still produces an event, with an empty message.
 */
package com.bitmovin.player.core.util2

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.events.SourceEventEmitter

internal class DefaultSourceEventReporter(
    private val context: Context,
    private val eventEmitter: SourceEventEmitter,
) : SourceEventReporter {
    override fun reportError(errorCode: SourceErrorCode, data: Any?, vararg replacements: String) {
        val errorEvent = SourceEvent.Error(
            errorCode,
            resolveMessage(context, errorCode, *replacements),
            data,
        )
        emitError(errorEvent)
    }

    /**
     * Not declared in SourceEventReporter, so callers that hold only the interface type cannot
     * reach this method.
     */
    fun emitError(errorEvent: SourceEvent.Error) {
        eventEmitter.emit(errorEvent)
    }

    override fun reportWarning(warningCode: SourceWarningCode, vararg replacements: String) {
        // Warnings carry no data payload, only the code and its resolved message.
        emitWarning(SourceEvent.Warning(warningCode, resolveMessage(context, warningCode, *replacements)))
    }

    override fun emitWarning(warningEvent: SourceEvent.Warning) {
        eventEmitter.emit(warningEvent)
    }

    private fun resolveMessage(context: Context, deficiencyCode: DeficiencyCode, vararg replacements: String): String =
        DeficiencyMessages.getMessage(context, deficiencyCode, *replacements)
}
