package com.bitmovin.player.api.advertising

/**
 * A point on the timeline where playback switches from content to ads.
 */
interface AdBreak : AdConfig {
    val id: String
    val scheduleTime: Double
    val ads: List<Ad>
}
