package com.bitmovin.player.core.ads2

/**
 * Interface representing an ad player.
 * Provides methods to control ad playback.
 */
internal interface AdPlayer {
    /**
     * Prepares the given item for playback.
     */
    fun load(scheduledAdItem: ScheduledAdItem)

    fun play()

    fun pause()

    fun skip()

    fun isAd(): Boolean

    fun release()
}
