/*
 * Gives a source its SourceAnalyticsPlugin on demand. The getter returns the registered plugin or,
 * if there is none, registers one with default metadata, so the result is never null.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.internal.getExtensionPoint

val Source.sourceAnalyticsPlugin: SourceAnalyticsPlugin
    get() = getExtensionPoint().getPlugin(SourceAnalyticsPlugin::class)
        ?: attachSourcePlugin(SourceMetadata())

val Source.sourceAnalyticsApi: SourceAnalyticsApi
    get() = sourceAnalyticsPlugin.sourceAnalyticsApi
