package com.bitmovin.player.api.advertising

import com.bitmovin.player.api.advertising.ima.ImaConfig
import com.bitmovin.player.api.advertising.ima.ImaUiElement

/**
 * The ad schedule and how ads are shown.
 */
data class AdvertisingConfig @JvmOverloads constructor(
    val schedule: List<AdItem> = emptyList(),
    val companionAdContainers: List<CompanionAdContainer> = emptyList(),
    val imaConfig: ImaConfig = ImaConfig(),
    val beforeInitialization: BeforeInitializationCallback? = null,
    val adsManagerAvailableCallback: AdsManagerAvailableCallback? = null,
    val imaUiElements: List<ImaUiElement>? = null,
) {
    /** The IMA config under the name the player core reads. */
    val ima: ImaConfig
        get() = imaConfig
}
