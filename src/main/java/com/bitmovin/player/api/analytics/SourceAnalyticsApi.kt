package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.analytics.plugin.SourceAnalyticsPlugin
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.internal.SourceExtensionPoint

/**
 * Analytics of one source: its metadata and the custom data sent with it.
 */
interface SourceAnalyticsApi {
    val metadata: SourceMetadata

    var customData: CustomData

    companion object {
        /**
         * The analytics of [source], or null when no analytics plugin is attached to it.
         */
        @JvmStatic
        fun from(source: Source): SourceAnalyticsApi? =
            (source as? SourceExtensionPoint)?.getPlugin(SourceAnalyticsPlugin::class)?.sourceAnalyticsApi
    }
}
