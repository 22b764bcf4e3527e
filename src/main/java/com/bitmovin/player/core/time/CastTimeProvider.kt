/*
 * Keeps currentTime in step with the playback position carried by each cast player-state message,
 * while time-shift length and live edge stay fixed at zero.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.core.cast.CastPlaybackHandler
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTimeProvider(
    private val castMessagingService: CastPlaybackHandler,
) : PlaybackTimeProvider {
    override var currentTime = 0.0
        private set

    override val timeShiftLength = 0.0
    override val liveEdgeTime = 0.0

    init {
        castMessagingService.addTypedListener(PrivateCastEvent.PlayerState::class, this::onPlayerState)
    }

    private fun onPlayerState(message: PrivateCastEvent.PlayerState) {
        currentTime = message.playerState.currentTime
    }

    /**
     * Removes the player-state listener added in init, after which currentTime keeps its last
     * received value.
     */
    override fun dispose() {
        castMessagingService.removeListener(this::onPlayerState)
    }
}
