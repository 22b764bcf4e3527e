/*
 * Applies the cast store's local volume to ExoPlayer and emits Muted or Unmuted when the muted
 * flag changes. Collection runs in a main scope created at construction and stops when dispose
 * cancels that scope.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.Volume
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.state.CastStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeController(
    scopeProvider: ScopeProvider,
    private val store: CastStore,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {
    /**
     * The last applied volume. It is null until the first value arrives, so that first value never
     * emits Muted or Unmuted.
     */
    private var currentVolume: Volume? = null
    private val scope = scopeProvider.createMainScope()

    init {
        store.playerState.localVolume.flow
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    private fun processVolumeChange(volume: Volume) {
        if (volume.isMuted) {
            exoPlayer.setVolume(0f)
            // Muted is emitted only on a change from unmuted, so repeated muted values stay
            // silent.
            currentVolume?.let { if (!it.isMuted) eventEmitter.emit(PlayerEvent.Muted()) }
        } else {
            // The value is divided by 100 for ExoPlayer, so 75 becomes 0.75f.
            exoPlayer.setVolume(volume.value.toFloat() / 100f)
            currentVolume?.let { if (it.isMuted) eventEmitter.emit(PlayerEvent.Unmuted()) }
        }
        currentVolume = volume
    }

    override fun dispose() {
        scope.cancel()
    }
}
