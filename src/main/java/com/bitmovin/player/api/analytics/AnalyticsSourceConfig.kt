package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.SourceMetadata

/**
 * Analytics for a source, with the source metadata it is sent with.
 */
sealed class AnalyticsSourceConfig {
    data class Enabled(val sourceMetadata: SourceMetadata) : AnalyticsSourceConfig()
}
