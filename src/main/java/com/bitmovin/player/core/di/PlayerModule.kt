package com.bitmovin.player.core.di

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.source.LicenseKeyHolder

/**
 * A [PlayerComponent] that is the root dependency module of a player instance.
 */
internal interface PlayerModule : PlayerComponent {

    /**
     * Factory for the root module; each call builds a separate player graph from its own context,
     * config, license key holder and controller config.
     */
    interface PlayerModuleFactory {
        /**
         * Creates a new [PlayerModule] object with the given parameters.
         */
        fun create(
            context: Context,
            playerConfig: PlayerConfig,
            licenseKeyHolder: LicenseKeyHolder,
            exoPlayerConfig: ControllerConfig,
        ): PlayerModule
    }
}
