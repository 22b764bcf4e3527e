/*
 * Looks up the player's analytics plugin on its extension point. Both properties yield null when
 * no PlayerAnalyticsPlugin was added to the player.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsApi
import com.bitmovin.player.core.internal.getExtensionPoint

val Player.playerAnalyticsPlugin: PlayerAnalyticsPlugin?
    get() = getExtensionPoint().getPlugin(PlayerAnalyticsPlugin::class)

val Player.analyticsApi: AnalyticsApi?
    get() = playerAnalyticsPlugin?.analyticsApi
