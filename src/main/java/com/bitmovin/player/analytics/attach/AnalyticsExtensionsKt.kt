/*
 * Connects analytics to a player or a source according to its config and returns the same receiver
 * so calls can be chained. A disabled config leaves the object untouched. An enabled config
 * attaches a plugin: for players it is built from the analytics config and default metadata, and
 * for sources from the source metadata.
 */
package com.bitmovin.player.analytics.attach

import android.content.Context
import com.bitmovin.player.analytics.plugin.attachPlayerPlugin
import com.bitmovin.player.analytics.plugin.attachSourcePlugin
import com.bitmovin.player.analytics.plugin.create
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsSourceConfig
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.internal.InternalBitmovinApi
import com.bitmovin.player.core.internal.getExtensionPoint

@InternalBitmovinApi
public fun Player.attachToPlayer(context: Context, config: AnalyticsPlayerConfig): Player {
    when (config) {
        AnalyticsPlayerConfig.Disabled -> Unit // No-op
        is AnalyticsPlayerConfig.Enabled -> {
            // Below API level 21 no plugin is attached. Instead, a warning event goes to the
            // player's listeners, so setup continues without throwing.
            if (EnvironmentUtil.getBuildSdkInt() >= 21) {
                attachPlayerPlugin(
                    create(context, config.analyticsConfig, config.defaultMetadata),
                )
            } else {
                getExtensionPoint()
                    .eventEmitter
                    .emit(
                        PlayerEvent.Warning(
                            PlayerWarningCode.IncorrectApiUsage,
                            "Player analytics is not supported on devices with API level < 21 (Android < 5).",
                        ),
                    )
            }
        }
    }

    return this
}

@InternalBitmovinApi
public fun Source.attachToSource(config: AnalyticsSourceConfig): Source {
    when (config) {
        is AnalyticsSourceConfig.Enabled -> {
            // Unlike the player path, this one attaches without any API level check.
            attachSourcePlugin(config.sourceMetadata)
        }
        AnalyticsSourceConfig.Disabled -> Unit // No-op
    }

    return this
}
