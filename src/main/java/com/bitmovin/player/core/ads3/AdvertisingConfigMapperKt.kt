/*
 * Merges the general advertising config with its nested IMA config into the single
 * InternalImaConfig used internally.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.ima.ImaConfig

// Values set on the IMA config win over the general advertising config unless they are still the defaults.
internal fun AdvertisingConfig.toInternalImaConfig(): InternalImaConfig {
    // A fresh ImaConfig supplies the defaults to compare against, so an IMA value that equals its
    // default, even when set on purpose, falls back to the general config field.
    val defaultConfig = ImaConfig()
    val imaConfig = ima
    return InternalImaConfig(
        beforeInitialization = if (imaConfig.beforeInitialization != defaultConfig.beforeInitialization) {
            imaConfig.beforeInitialization
        } else {
            beforeInitialization
        },
        onAdsManagerAvailable = if (imaConfig.onAdsManagerAvailable != defaultConfig.onAdsManagerAvailable) {
            imaConfig.onAdsManagerAvailable
        } else {
            adsManagerAvailableCallback
        },
        preferredUiElements = if (imaConfig.preferredUiElements != defaultConfig.preferredUiElements) {
            imaConfig.preferredUiElements
        } else {
            imaUiElements
        },
        preferredUiType = imaConfig.preferredUiType
    )
}
