package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata

/**
 * Whether analytics is attached to a player, and with which config and default metadata.
 */
sealed class AnalyticsPlayerConfig {
    object Disabled : AnalyticsPlayerConfig()

    data class Enabled @JvmOverloads constructor(
        val analyticsConfig: AnalyticsConfig,
        val defaultMetadata: DefaultMetadata = DefaultMetadata(),
    ) : AnalyticsPlayerConfig()
}
