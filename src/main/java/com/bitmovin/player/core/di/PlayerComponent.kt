package com.bitmovin.player.core.di

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.source.LicenseKeyHolder

/**
 * A [PlayerComponent] representing the core dependencies of a player.
 */
internal interface PlayerComponent {
    /** Retrieves the [Player]. */
    val player: Player

    /**
     * Shared shape of the root factories; the player, offline, cast and ads module factories take
     * the same four inputs.
     */
    interface PlayerComponentFactory {
        /**
         * Creates a new [PlayerComponent] object with the given parameters.
         */
        fun create(
            context: Context,
            playerConfig: PlayerConfig,
            licenseKey: LicenseKeyHolder,
            exoPlayerConfig: ControllerConfig,
        ): PlayerComponent
    }

    /// PlaylistComponent

    /**
     * @return the [PlaylistComponent.PlaylistComponentFactory] of this player.
     */
    val playlistFactory: PlaylistComponent.PlaylistComponentFactory
}
