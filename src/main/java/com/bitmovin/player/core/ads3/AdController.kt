package com.bitmovin.player.core.ads3

import com.bitmovin.player.core.ads2.ScheduledAdItem

/**
 * Told which scheduled ad item the ad player is starting.
 */
internal interface AdController {
    fun load(scheduledAdItem: ScheduledAdItem?)
}
