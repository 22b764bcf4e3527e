package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.Volume
import com.bitmovin.player.core.state.PlaybackStateOwner
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Mirrors the player's volume and mute state onto the ad service for as long as the main scope
 * runs.
 */
internal class AdVolumeSynchronizer(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val advertisingService: AdPlaybackService,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        store.playerState.localVolume.stateFlow
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    /**
     * The level is applied in both branches, so unmuting later restores the latest value.
     */
    private fun processVolumeChange(volume: Volume) {
        if (volume.isMuted) {
            advertisingService.setVolume(volume.value)
            advertisingService.mute()
        } else {
            advertisingService.setVolume(volume.value)
            advertisingService.unmute()
        }
    }

    override fun dispose() {
        // Stops collecting volume changes; later changes no longer reach the ad service.
        scope.cancel()
    }
}
