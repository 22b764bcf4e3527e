/*
 * Builds the AnalyticsCollector used by the plugins; this factory always returns a
 * DefaultAnalyticsCollector.
 */
package com.bitmovin.player.analytics.plugin

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata

internal fun create(
    context: Context,
    config: AnalyticsConfig,
    defaultMetadata: DefaultMetadata
): AnalyticsCollector {
    return DefaultAnalyticsCollector(context, config, defaultMetadata)
}
