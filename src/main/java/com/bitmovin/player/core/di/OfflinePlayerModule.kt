package com.bitmovin.player.core.di

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.source.LicenseKeyHolder

/**
 * A [PlayerComponent] that is the root dependency module of an offline player instance.
 */
internal interface OfflinePlayerModule : PlayerComponent {

    /**
     * Same inputs as the online player factory, but the result is typed as the offline module.
     */
    interface OfflinePlayerModuleFactory {
        /**
         * Creates a new [OfflinePlayerModule] object with the given parameters.
         */
        fun create(
            context: Context,
            playerConfig: PlayerConfig,
            licenseKey: LicenseKeyHolder,
            exoPlayerConfig: ControllerConfig,
        ): OfflinePlayerModule
    }
}
