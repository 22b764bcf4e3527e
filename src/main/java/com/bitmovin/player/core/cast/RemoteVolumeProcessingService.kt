/*
 * Keeps the volume and mute state of the connected Cast session and the store's remote volume in
 * step, in both directions. Store changes go to processVolumeChange, which writes them to the
 * session. Session changes arrive through a Cast listener and go through syncFromStore, which
 * dispatches commands to the store and emits Muted or Unmuted events. The listener is attached
 * each time the connection state becomes Connected. Both collections run on one main scope, which
 * dispose cancels.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.Volume
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.state.CastStore
import com.bitmovin.player.core.state.Command
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.IOException

/**
 * Passes on only Connected values from the source flow and drops every other connection state;
 * repeats are not filtered, so each Connected emission reaches the collector.
 */
private class ConnectedVolumeFlow(val source: Flow<ConnectionState>) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        source.collect(ConnectedVolumeCollector(collector))
    }

    private class ConnectedVolumeCollector(private val collector: FlowCollector<ConnectionState>) :
        FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            if (value == ConnectionState.Connected) {
                collector.emit(value)
            }
        }
    }
}

internal class RemoteVolumeProcessingService(
    scopeProvider: ScopeProvider,
    private val store: CastStore,
    private val eventEmitter: PlayerEventEmitter,
    private val castContext: CastContext,
) : Disposable {
    private val scope = scopeProvider.createMainScope()
    private var volume: Volume? = null
    /**
     * Last mute state read from the session, kept so that dispatchMuteChange emits an event only
     * when that state flips.
     */
    private var muted: Boolean = false
    private val castListener = object : Cast.Listener() {
        override fun onVolumeChanged() {
            syncFromStore()
        }
    }

    init {
        ConnectedVolumeFlow(store.playerState.connectionState.flow).onEach {
            // Runs on each Connected emission and pulls the session state into the store at once,
            // rather than waiting for the next volume callback.
            castContext.getConnectedCastSession()?.addCastListener(castListener)
            syncFromStore()
        }.launchIn(scope)

        store.playerState.remoteVolume.flow.onEach(::processVolumeChange).launchIn(scope)
    }

    private fun processVolumeChange(volume: Volume) {
        val session = castContext.getConnectedCastSession() ?: return

        // Volume is compared as a 0–100 percent but the session takes a fraction, so a store value
        // of 40 is written as 0.4.
        if (session.getCastVolumePercent() != volume.value) {
            try {
                session.volume = volume.value / 100.0
            } catch (e: IOException) {
            }
        }

        if (session.isMute != volume.isMuted) {
            try {
                session.isMute = volume.isMuted
            } catch (e: IOException) {
            }
        }

        this.volume = volume
    }

    private fun dispatchVolumeChange(session: CastSession, volume: Volume) {
        if (volume.value != session.getCastVolumePercent()) {
            store.dispatch(Command.SetRemoteVolume(session.getCastVolumePercent()))
        }
    }

    private fun dispatchMuteChange(session: CastSession, volume: Volume) {
        val wasMuted = muted
        muted = session.isMute

        // When the session's mute differs from the store's, a mute on the session dispatches Stop
        // and an unmute dispatches Release.
        if (volume.isMuted != session.isMute) {
            if (session.isMute) {
                store.dispatch(Command.Stop)
            } else {
                store.dispatch(Command.Release)
            }
        }

        if (muted != wasMuted) {
            if (muted) {
                eventEmitter.emit(PlayerEvent.Muted())
            } else {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }
    }

    /**
     * Sync the local and remote state to match.
     */
    private fun syncFromStore() {
        val session = castContext.getConnectedCastSession() ?: return
        val volume = store.playerState.remoteVolume.value

        dispatchVolumeChange(session, volume)
        dispatchMuteChange(session, volume)
    }

    override fun dispose() {
        scope.cancel()

        castContext.getConnectedCastSession()?.removeCastListener(castListener)
    }
}
