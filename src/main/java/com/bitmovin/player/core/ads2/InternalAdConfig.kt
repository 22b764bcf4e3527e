/*
 * Immutable internal ad settings: companion containers, a discard-while-casting flag and the IMA
 * configuration.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.CompanionAdContainer
import com.bitmovin.player.core.ads3.InternalImaConfig

internal data class InternalAdConfig(
    val companionAdContainers: List<CompanionAdContainer>?,
    val discardAdsWhileCasting: Boolean,
    val imaConfig: InternalImaConfig,
)
