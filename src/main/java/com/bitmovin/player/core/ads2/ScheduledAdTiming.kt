/*
 * Decides when a scheduled ad should be preloaded and when it should start, based on its resolved
 * time offset. For an offset of 30 and a preloadOffset of 5, preloading begins at time 25 and
 * playback at 30.
 */
package com.bitmovin.player.core.ads2

/**
 * These checks return false when the ad's time offset cannot be resolved for the given content duration.
 */
internal object ScheduledAdTiming {
    fun shouldPreload(
        adItem: ScheduledAdItem,
        currentTime: Double,
        contentDuration: Double?,
    ): Boolean {
        return isWithinPreloadWindow(adItem, currentTime, contentDuration)
    }

    fun shouldPlay(
        adItem: ScheduledAdItem,
        currentTime: Double,
        contentDuration: Double?,
    ): Boolean {
        return hasReachedStart(adItem, currentTime, contentDuration)
    }

    private fun isWithinPreloadWindow(
        adItem: ScheduledAdItem,
        currentTime: Double,
        contentDuration: Double?,
    ): Boolean {
        val timeOffset = adItem.resolveContentDuration(contentDuration)
        // A null resolved offset gives false here and in hasReachedStart.
        return timeOffset != null &&
            currentTime >= timeOffset - adItem.adItem.preloadOffset
    }

    private fun hasReachedStart(
        adItem: ScheduledAdItem,
        currentTime: Double,
        contentDuration: Double?,
    ): Boolean {
        val timeOffset = adItem.resolveContentDuration(contentDuration)
        return timeOffset != null &&
            currentTime >= timeOffset
    }
}
