/*
 * Contract for reporting source errors and warnings, plus emitting prebuilt warning events.
 */
package com.bitmovin.player.core.util2

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent

internal interface SourceEventReporter {
    /**
     * As with player errors, data must come before any positional replacements.
     */
    fun reportError(errorCode: SourceErrorCode, data: Any? = null, vararg replacements: String)
    fun reportWarning(warningCode: SourceWarningCode, vararg replacements: String)
    /**
     * Sends a ready-made warning event without a message lookup.
     */
    fun emitWarning(warningEvent: SourceEvent.Warning)
}
