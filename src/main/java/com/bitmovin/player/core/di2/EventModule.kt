/*
 * Supplies slots for the ad playback service and the ad volume synchronizer. Both getters always
 * return null.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.core.ads2.AdPlaybackService
import com.bitmovin.player.core.ads2.AdVolumeSynchronizer

internal class EventModule {
    /** Always returns `null`. */
    fun getAdStore(

    ): AdPlaybackService? = null

    /** Always returns `null`. */
    fun getEventStore(

    ): AdVolumeSynchronizer? = null
}
