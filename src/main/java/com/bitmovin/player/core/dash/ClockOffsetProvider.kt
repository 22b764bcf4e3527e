/*
 * Supplies the DASH media source with a clock offset read from the synchronization service on
 * every call, and reports that offset as not fixed.
 */
package com.bitmovin.player.core.dash

import com.bitmovin.player.core.clock.ClockSynchronizationService
import com.bitmovin.player.core.dash.CustomDashMediaSource.OffsetProvider

internal class ClockOffsetProvider(
    private val clockSynchronizationService: ClockSynchronizationService,
) : OffsetProvider {
    override fun hasFixedOffset() = false

    override fun getOffsetMs() = clockSynchronizationService.offset
}
