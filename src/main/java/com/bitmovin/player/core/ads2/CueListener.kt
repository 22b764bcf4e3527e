package com.bitmovin.player.core.ads2

/**
 * Told each time a scheduled ad item's load state changes.
 */
internal fun interface CueListener {
    fun onStatusChanged(scheduledAdItem: ScheduledAdItem, adItemStatus: AdLoadState)
}
