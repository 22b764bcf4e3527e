/*
 * Feeds the store's playback time from the local provider while disconnected and from the remote
 * provider while connected. A collector on the connection state switches between two polling
 * loops, each dispatching the current time every 25 ms. It cancels both loops before starting the
 * new one, so only one writes at a time. Other connection states leave the running loop as it is.
 * A remote provider must exist whenever the state becomes Connected, and disposing cancels the
 * scope, which stops the collector and both loops.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.PlayerAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

internal class PlaybackTimeUpdater(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val localPlaybackTimeProvider: PlaybackTimeProvider,
    private val remotePlaybackTimeProvider: PlaybackTimeProvider?,
) : PlaybackTimeTranslator {

    private var localJob: Job? = null
    private var remoteJob: Job? = null

    private val scope = scopeProvider.createMainScope()

    init {
        scope.launch {
            store.playerState.connectionState.flow.collect {
                when (it) {
                    ConnectionState.Connected -> {
                        localJob?.cancel()
                        remoteJob?.cancel()
                        remoteJob = scope.launch { continuouslyUpdateRemotePlaybackTime() }
                    }

                    ConnectionState.Disconnected -> {
                        remoteJob?.cancel()
                        localJob?.cancel()
                        localJob = scope.launch { continuouslyUpdateLocalPlaybackTime() }
                    }

                    else -> {}
                }
            }
        }
    }

    private suspend fun continuouslyUpdateLocalPlaybackTime() {
        // The loop exits once its job is cancelled, and the delay also throws on cancellation, so
        // a cancelled loop dispatches nothing further.
        while (coroutineContext.isActive) {
            store.dispatch(PlayerAction.SetPlaybackTime(localPlaybackTimeProvider.currentTime))
            delay(25L)
        }
    }

    private suspend fun continuouslyUpdateRemotePlaybackTime() {
        while (coroutineContext.isActive) {
            store.dispatch(PlayerAction.SetPlaybackTime(remotePlaybackTimeProvider!!.currentTime))
            delay(25L)
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Pushes one immediate update from the provider that matches the current connection state,
     * outside the 25 ms cadence; other states do nothing.
     */
    override fun syncPlaybackTime() {
        when (store.playerState.connectionState.value) {
            ConnectionState.Connected -> store.dispatch(PlayerAction.SetPlaybackTime(remotePlaybackTimeProvider!!.currentTime))
            ConnectionState.Disconnected -> store.dispatch(PlayerAction.SetPlaybackTime(localPlaybackTimeProvider.currentTime))
            else -> {}
        }
    }
}
