/*
 * Decides whether a new cast player state differs from the previous one in current time or
 * duration.
 */
package com.bitmovin.player.core.time

import com.bitmovin.player.casting.PlayerState

internal object PlayerStateUtils {
    fun hasPlaybackTimeChanged(playerState: PlayerState, previousPlayerState: PlayerState?): Boolean {
        return isTimeOrDurationChanged(playerState, previousPlayerState)
    }

    /**
     * With no previous state, the left side compares null with the new current time.
     */
    private fun isTimeOrDurationChanged(state: PlayerState, previousState: PlayerState?): Boolean {
        return previousState?.currentTime != state.currentTime ||
            previousState.duration != state.duration
    }
}
