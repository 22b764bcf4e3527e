/*
 * Builds players and sources with analytics enabled and registers the analytics plugins on a
 * player's or source's extension point. The create functions build the object through the core
 * factory and pass it to attachToPlayer or attachToSource with an Enabled config. The attach
 * functions construct the plugin, add it to the extension point and return it, so the caller can
 * keep a reference to it.
 */
package com.bitmovin.player.analytics.plugin

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.analytics.attach.attachToPlayer
import com.bitmovin.player.analytics.attach.attachToSource
import com.bitmovin.player.core.internal.getExtensionPoint

fun createPlayer(
    context: Context,
    playerConfig: PlayerConfig,
    analyticsConfig: AnalyticsConfig,
    defaultMetadata: DefaultMetadata,
): Player {
    return Player.create(context, playerConfig).attachToPlayer(
        context,
        AnalyticsPlayerConfig.Enabled(analyticsConfig, defaultMetadata))
}

fun createSource(sourceConfig: SourceConfig, sourceMetadata: SourceMetadata): Source {
    return Source.create(sourceConfig).attachToSource(AnalyticsSourceConfig.Enabled(sourceMetadata))
}

fun Player.attachPlayerPlugin(analyticsCollector: AnalyticsCollector): PlayerAnalyticsPlugin {
    val plugin = PlayerAnalyticsPlugin(this, analyticsCollector)

    getExtensionPoint().addPlugin(plugin)

    return plugin
}

fun Source.attachSourcePlugin(sourceMetadata: SourceMetadata): SourceAnalyticsPlugin {
    // The source's own internal event emitter is passed in, so the plugin can listen for Load and
    // emit warnings on that same source.
    val plugin = SourceAnalyticsPlugin(
        this,
        sourceMetadata,
        this.getExtensionPoint().eventEmitter,
    )

    getExtensionPoint().addPlugin(plugin)

    return plugin
}
