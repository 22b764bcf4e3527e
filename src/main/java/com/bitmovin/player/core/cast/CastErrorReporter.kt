/*
 * Turns a cast session error code into a RemotePlaybackFailed warning on the player event emitter;
 * reportSessionError is the entry point and hands off to a private helper.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.PlayerEventEmitter

internal fun reportSessionError(
    eventEmitter: PlayerEventEmitter,
    errorCode: Int,
) {
    emitSessionWarning(eventEmitter, errorCode)
}

private fun emitSessionWarning(eventEmitter: PlayerEventEmitter, errorCode: Int) {
    // The code goes into the message unchanged, so callers must skip success codes themselves, as
    // CastSessionListener does.
    eventEmitter.emit(
        PlayerEvent.Warning(
            PlayerWarningCode.RemotePlaybackFailed,
            "The cast session ended with an error code: $errorCode " +
                "See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details.",
        ),
    )
}
