/*
 * Contract for turning player error codes into emitted error events.
 */
package com.bitmovin.player.core.util2

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent

internal interface PlayerErrorReporter {
    /**
     * data defaults to null, but passing replacements positionally requires giving data first.
     */
    fun reportError(errorCode: PlayerErrorCode, data: Any? = null, vararg replacements: String)
    fun emitError(errorEvent: PlayerEvent.Error)
}
