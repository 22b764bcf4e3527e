package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsApi
import com.bitmovin.player.api.source.Source

/**
 * The analytics backend as the plugins see it: follows one player and takes each source's
 * metadata and custom data.
 */
interface AnalyticsCollector : AnalyticsApi {
    fun setPlayer(value: Player?)

    fun setCustomData(source: Source, customData: CustomData)

    fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata)
}
