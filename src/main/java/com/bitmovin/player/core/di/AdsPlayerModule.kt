package com.bitmovin.player.core.di

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.source.LicenseKeyHolder

/**
 * A [PlayerComponent] that is the root dependency module of an active ad.
 */
internal interface AdsPlayerModule : PlayerComponent {
    /** Creates a new [AdsPlayerModule] object with the given parameters. */
    interface AdsPlayerModuleFactory {
        /**
         * Builds the module for an ad with the same four inputs as the main player factories.
         */
        fun create(
            context: Context,
            playerConfig: PlayerConfig,
            licenseKey: LicenseKeyHolder,
            exoPlayerConfig: ControllerConfig,
        ): AdsPlayerModule
    }
}
