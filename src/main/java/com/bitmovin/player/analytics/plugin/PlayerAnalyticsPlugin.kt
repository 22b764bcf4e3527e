/*
 * Connects a player to an analytics collector and keeps that link in step with the player's life
 * cycle. On construction it attaches the player and subscribes to player events. Sources added to
 * the player get the collector handed to their source plugin, and removed sources lose it. Active,
 * Inactive and PlaylistTransition events re-check whether the player should stay attached, and
 * Destroy detaches it.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsApi
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.plugin.Plugin

class PlayerAnalyticsPlugin internal constructor(
    private val player: Player,
    private val analyticsCollector: AnalyticsCollector,
) : Plugin {
    val analyticsApi: AnalyticsApi
        get() = analyticsCollector

    init {
        analyticsCollector.setPlayer(player)

        // Reading sourceAnalyticsPlugin creates a source plugin with default metadata when the
        // source has none, so each added source receives the collector.
        player.on(PlayerEvent.SourceAdded::class) { event ->
            val sourceAnalyticsPlugin = event.source.sourceAnalyticsPlugin
            sourceAnalyticsPlugin.collector = analyticsCollector
        }
        player.on(PlayerEvent.SourceRemoved::class) { event ->
            val sourceAnalyticsPlugin = event.source.sourceAnalyticsPlugin
            sourceAnalyticsPlugin.collector = null
        }
        player.on(PlayerEvent.Active::class) {
            updateCollectorAttachment()
        }
        player.on(PlayerEvent.PlaylistTransition::class) {
            updateCollectorAttachment()
        }
        player.on(PlayerEvent.Inactive::class) {
            updateCollectorAttachment()
        }
        player.on(PlayerEvent.Destroy::class) {
            analyticsCollector.setPlayer(null)
        }
    }

    private fun updateCollectorAttachment() {
        val source = player.source
        // The player stays detached while the current source has no analytics api
        val shouldAttachPlayer =
            (source == null || SourceAnalyticsApi.from(source) != null)

        analyticsCollector.setPlayer(if (shouldAttachPlayer) player else null)
    }
}
