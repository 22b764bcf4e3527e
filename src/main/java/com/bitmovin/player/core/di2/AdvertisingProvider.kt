/*
 * Maps a PlayerConfig to the internal ad configuration by merging the advertising settings with
 * one tweaks flag; the companion function is static and keeps no state.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.core.ads2.InternalAdConfig
import com.bitmovin.player.core.ads3.toInternalImaConfig

internal abstract class AdvertisingProvider {
    companion object {

        /** Provides the ads configuration [InternalAdConfig]. */
        fun createAdsConfig(
            playerConfig: PlayerConfig
        ): InternalAdConfig {
            val advertisingConfig: AdvertisingConfig = playerConfig.advertisingConfig
            // Companion containers and IMA settings come from advertisingConfig, but
            // discardAdsWhileCasting is read from tweaksConfig.
            return InternalAdConfig(
                companionAdContainers = advertisingConfig.companionAdContainers,
                discardAdsWhileCasting = playerConfig.tweaksConfig.discardAdsWhileCasting,
                imaConfig = advertisingConfig.toInternalImaConfig(),
            )
        }
    }
}
