package com.bitmovin.player.core.buffer

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.factory.StateHolder
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.state.PlayerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * This serves the task of listening to buffer settings changes in the Store and passing them
 * into the LoadControl. It also initially sets the LoadControl to the initial state in the Store.
 */

internal class BufferSettingsProcessingService(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val loadControl: StateHolder,
) : Disposable {
    /**
     * All collectors launch in this main scope, so LoadControl calls happen on the main thread
     * until dispose cancels the scope.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    init {
        enablePreloadingOnFirstPlay()
        syncPreloadingStatusWithExoPlayer()
        syncTargetBufferLevelWithExoPlayer()
        syncStartAndRestartThresholdWithExoPlayer()
        // The reset runs only after every setter above has applied the initial Store values, so it
        // starts from the configured state.
        loadControl.reset(true)
    }

    /**
     * Dispatches the action that enables preloading once the playing state first becomes active.
     */
    private fun enablePreloadingOnFirstPlay() {
        scope.launch {
            // take(1) ends collection after the first active state, so EnablePreloading is
            // dispatched at most once per service. Later pauses and plays do not dispatch it
            // again.
            store.playbackState.playback.flow
                .filter { it.isActive }
                .take(1)
                .collect { store.dispatch(PlayerAction.EnablePreloading) }
        }
    }

    /**
     * Applies the preloading state of the Store to the LoadControl, initially and on every change.
     */
    private fun syncPreloadingStatusWithExoPlayer() {
        // The current value is applied synchronously so that LoadControl is correct before the
        // launched collector starts. The collector may also deliver that same value again.
        loadControl.loadingEnabled = store.playbackState.isPreloadingEnabled.value
        scope.launch {
            store.playbackState.isPreloadingEnabled.flow.collect {
                loadControl.loadingEnabled = it
            }
        }
    }

    /**
     * Applies the start and restart thresholds to the LoadControl, initially and on every change.
     */
    private fun syncStartAndRestartThresholdWithExoPlayer() {
        // Both thresholds are written before init reaches the final reset.
        loadControl.bufferForPlaybackDuration = store.playerState.startupThreshold.value
        loadControl.setBufferForPlaybackAfterRebufferDuration(store.playerState.restartThreshold.value)

        scope.launch {
            store.playerState.startupThreshold.flow.collect {
                loadControl.bufferForPlaybackDuration = it
            }
        }

        scope.launch {
            store.playerState.restartThreshold.flow.collect {
                loadControl.setBufferForPlaybackAfterRebufferDuration(it)
            }
        }
    }

    /**
     * Changes in the target buffer level (also used as max buffer level) and back buffer length
     * are applied to the LoadControl. A target buffer level change also resets the LoadControl.
     */
    private fun syncTargetBufferLevelWithExoPlayer() {
        // The target level is written as both target and maximum, so the two always stay equal.
        loadControl.setMinBufferDuration(store.playerState.forwardTargetBufferLevel.value)
        loadControl.maxBufferDuration = store.playerState.forwardTargetBufferLevel.value
        loadControl.backBufferDuration = store.playerState.backwardTargetBufferLevel.value

        scope.launch {
            store.playerState.forwardTargetBufferLevel.flow.collect {
                loadControl.setMinBufferDuration(it)
                loadControl.maxBufferDuration = it
                // The reset follows both setters so that it sees the new target and maximum
                // together. Unlike init, it passes false.
                loadControl.reset(false)
            }
        }

        scope.launch {
            store.playerState.backwardTargetBufferLevel.flow.collect {
                loadControl.backBufferDuration = it
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope stops every collector, after which Store changes no longer reach
        // LoadControl.
        scope.cancel()
    }
}
