package com.bitmovin.player.core.ad

import com.bitmovin.player.api.advertising.AdConfig

/**
 * Default configuration object for ads.
 */
data class DefaultAdConfig(
    override val replaceContentDuration: Double?,
) : AdConfig
