/*
 * Maps cast session lifecycle callbacks onto the player. Most callbacks dispatch a
 * SetRemoteConnection command to the store and emit a public player event or a private cast event.
 * Starting moves the connection to Connecting and then Connected, and ending moves it to
 * Disconnecting and then Disconnected. Error codes other than success become warnings before any
 * state change.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.CastEventEmitter
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.state.Command
import com.bitmovin.player.core.state.Store
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.CastStatusCodes
import com.google.android.gms.cast.framework.CastSession

internal class CastSessionListener(
    private val store: Store,
    private val eventEmitter: PlayerEventEmitter,
    private val castEventEmitter: CastEventEmitter,
) : BaseCastSessionListener() {
    override fun onSessionEnding(castSession: CastSession) {
        store.dispatch(Command.SetRemoteConnection(ConnectionState.Disconnecting))
        // CastStopping goes to the cast-specific emitter, while the final CastStopped in
        // onSessionEnded goes to the player emitter.
        castEventEmitter.emit2(PrivateCastEvent.CastStopping)
    }

    override fun onSessionStarting(castSession: CastSession) {
        store.dispatch(Command.SetRemoteConnection(ConnectionState.Connecting))
        eventEmitter.emit(
            PlayerEvent.CastWaitingForDevice(
                CastPayload(0.0, castSession.castDevice?.friendlyName),
            ),
        )
    }

    override fun onSessionEnded(castSession: CastSession, errorCode: Int) {
        // The warning is emitted before the switch to Disconnected, so listeners get the error
        // before CastStopped.
        if (errorCode != CastStatusCodes.SUCCESS) {
            reportSessionError(eventEmitter, errorCode)
        }
        store.dispatch(Command.SetRemoteConnection(ConnectionState.Disconnected))
        eventEmitter.emit(PlayerEvent.CastStopped())
    }

    override fun onSessionStarted(castSession: CastSession, sessionId: String) {
        store.dispatch(Command.SetRemoteConnection(ConnectionState.Connected))
        eventEmitter.emit(PlayerEvent.CastStarted(castSession.castDevice?.friendlyName))
    }

    /**
     * A failed resume only warns and leaves the connection state unchanged.
     */
    override fun onSessionResumeFailed(castSession: CastSession, errorCode: Int) {
        if (errorCode != CastStatusCodes.SUCCESS) {
            reportSessionError(eventEmitter, errorCode)
        }
    }

    /**
     * A failed start warns and sets the connection back to Disconnected, ending the Connecting state
     * that onSessionStarting set.
     */
    override fun onSessionStartFailed(castSession: CastSession, errorCode: Int) {
        if (errorCode != CastStatusCodes.SUCCESS) {
            reportSessionError(eventEmitter, errorCode)
        }
        store.dispatch(Command.SetRemoteConnection(ConnectionState.Disconnected))
    }
}
