package com.bitmovin.player.api.analytics

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.player.analytics.plugin.createPlayer
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig

/**
 * Creates a player with analytics attached: Player.create(context, playerConfig, analyticsConfig).
 */
@JvmOverloads
fun Player.Companion.create(
    context: Context,
    playerConfig: PlayerConfig = PlayerConfig(),
    analyticsConfig: AnalyticsConfig,
    defaultMetadata: DefaultMetadata = DefaultMetadata(),
): Player = createPlayer(context, playerConfig, analyticsConfig, defaultMetadata)
