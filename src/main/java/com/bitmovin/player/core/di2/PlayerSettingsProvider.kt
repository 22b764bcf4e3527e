/*
 * Builds the PlayerStateReducer from the player configuration. The static factory only delegates
 * to PlayerStateReducer.fromPlayerConfig.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.state.PlayerStateReducer

internal abstract class PlayerSettingsProvider {
    companion object {
        /** Provides the player state reducer [PlayerStateReducer]. */
        fun createSettings(
            playerConfig: PlayerConfig,
        ): PlayerStateReducer = PlayerStateReducer.fromPlayerConfig(playerConfig)
    }
}
