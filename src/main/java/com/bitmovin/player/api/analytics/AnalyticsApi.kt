package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.CustomData

/**
 * Analytics of a player: the ids of the current session and user, and sending custom data.
 */
interface AnalyticsApi {
    val impressionId: String

    val userId: String

    fun sendCustomDataEvent(customData: CustomData)
}
