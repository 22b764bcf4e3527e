package com.bitmovin.player.core.ads2

/**
 * Handler managing the lifecycle of an ad slot,
 * from loading through playback and cleanup.
 */
internal interface AdSlotHandler {
    /**
     * Load the provided ad into a slot.
     */
    fun load(scheduledAdItem: ScheduledAdItem)

    /**
     * Check whether this handler is currently active.
     */
    fun isActive(): Boolean

    /**
     * Start ad playback.
     */
    fun start()

    /**
     * Release any resources held by this handler.
     */
    fun release()
}
