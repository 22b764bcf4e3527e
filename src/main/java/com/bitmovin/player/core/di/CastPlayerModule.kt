package com.bitmovin.player.core.di

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.source.LicenseKeyHolder

/**
 * A [PlayerComponent] that is the root dependency module of a cast player instance.
 */
internal interface CastPlayerModule : PlayerComponent {

    /**
     * Same inputs as the other root factories; the result is typed as the cast module.
     */
    interface CastPlayerModuleFactory {
        /**
         * Creates a new [CastPlayerModule] object with the given parameters.
         */
        fun create(
            context: Context,
            playerConfig: PlayerConfig,
            licenseKey: LicenseKeyHolder,
            exoPlayerConfig: ControllerConfig,
        ): CastPlayerModule
    }
}
