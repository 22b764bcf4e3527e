package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.SourceMetadata

/**
 * Whether a source is tracked by analytics, and with which metadata.
 */
sealed class AnalyticsSourceConfig {
    object Disabled : AnalyticsSourceConfig()

    data class Enabled @JvmOverloads constructor(
        val sourceMetadata: SourceMetadata = SourceMetadata(),
    ) : AnalyticsSourceConfig()
}
