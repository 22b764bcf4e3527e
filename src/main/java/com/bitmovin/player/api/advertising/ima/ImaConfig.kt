package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback
import com.bitmovin.player.api.advertising.BeforeInitializationCallback

/**
 * IMA-specific ad settings; values left at their defaults defer to AdvertisingConfig.
 */
data class ImaConfig @JvmOverloads constructor(
    val beforeInitialization: BeforeInitializationCallback? = null,
    val imaAdsManagerProvider: AdsManagerAvailableCallback? = null,
    val preferredUiElements: List<ImaUiElement>? = null,
    val imaUiType: ImaUiType = ImaUiType.Ima,
) {
    /** The ads manager callback under the name the player core reads. */
    val onAdsManagerAvailable: AdsManagerAvailableCallback?
        get() = imaAdsManagerProvider

    /** The UI type under the name the player core reads. */
    val preferredUiType: ImaUiType
        get() = imaUiType
}
