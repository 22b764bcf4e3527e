package com.bitmovin.player.core.source

/**
 * Shifts the playhead of the active live source by an offset in seconds.
 */
internal interface TimeShiftHandlerBase {
    fun timeShift(offset: Double, userInitiated: Boolean)
}
