package com.bitmovin.player.core.clock

/**
 * Uses the device clock as it is: no time server is asked, so the offset is always 0 and there is
 * nothing to release.
 */
internal class DeviceClockSynchronizationService : ClockSynchronizationService {
    override val offset: Long = 0L

    override fun dispose() {
    }
}
