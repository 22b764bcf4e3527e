package com.bitmovin.player.core.ad

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak

/**
 * Base class representing a point when playback switches from content to advertisements.
 *
 * @property id Unique identifier for the ad break.
 * @property scheduleTime Time when the ad break is scheduled on the player timeline.
 * @property ads List of advertisements that will be played in this break.
 * @property replaceContentDuration The duration for which ad will replace the content.
 */
internal class DefaultAdBreak constructor(
    override val id: String,
    override val scheduleTime: Double,
    override val ads: List<Ad>,
    override val replaceContentDuration: Double?,
) : AdBreak {

    /**
     * Equality covers every property, so two breaks with the same id but different ads are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultAdBreak) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the
        // primitive == operator.
        return id == other.id &&
            scheduleTime.compareTo(other.scheduleTime) == 0 &&
            ads == other.ads &&
            // Compared as objects so that boxed Double equality is used
            (replaceContentDuration as Any?) == other.replaceContentDuration
    }

    /**
     * Uses Double.hashCode, which agrees with the compareTo-based equality for NaN and signed
     * zero.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + scheduleTime.hashCode()
        result = 31 * result + ads.hashCode()
        // A null duration hashes as 0, so it differs from any set duration except one that hashes
        // to 0.
        result = 31 * result + (replaceContentDuration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "DefaultAdBreak(id=$id, scheduleTime=$scheduleTime, ads=$ads, replaceContentDuration=$replaceContentDuration)"
}
