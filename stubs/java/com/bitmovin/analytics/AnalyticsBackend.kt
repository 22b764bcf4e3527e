// Stand-in for the analytics collector library (not served here): the player adapter the analytics plugin drives; it collects and sends nothing.
package com.bitmovin.analytics

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source
import java.util.UUID

/**
 * Follows one player and keeps each source's metadata and custom data; with no collector library
 * here nothing is sent.
 */
class AnalyticsBackend private constructor(
    val config: AnalyticsConfig,
    val defaultMetadata: DefaultMetadata,
) {
    private var player: Player? = null
    private val sourceMetadata = HashMap<Source, SourceMetadata>()
    private val customData = HashMap<Source, CustomData>()

    val impressionId: String = UUID.randomUUID().toString()

    val userId: String = defaultMetadata.customUserId ?: UUID.randomUUID().toString()

    fun attachPlayer(player: Player) {
        this.player = player
    }

    fun detachPlayer() {
        this.player = null
    }

    fun sendCustomDataEvent(customData: CustomData) {}

    fun setCustomData(source: Source, customData: CustomData) {
        this.customData[source] = customData
    }

    fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata) {
        this.sourceMetadata[source] = sourceMetadata
    }

    companion object {
        @JvmStatic
        fun create(context: Context, config: AnalyticsConfig, defaultMetadata: DefaultMetadata): AnalyticsBackend =
            AnalyticsBackend(config, defaultMetadata)
    }
}
