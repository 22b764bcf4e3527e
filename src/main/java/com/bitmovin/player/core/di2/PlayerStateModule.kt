/*
 * Supplies three cast-related slots: a listener registration, a remote control source and a remote
 * volume service. Every getter returns null, so dependents must accept that these are absent.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.core.cast.CastListenerRegistration
import com.bitmovin.player.core.cast.RemoteControlSource
import com.bitmovin.player.core.cast.RemoteVolumeProcessingService

internal class PlayerStateModule {
    /** Always returns `null`. */
    fun getTrackStore(

    ): CastListenerRegistration? = null

    /** Always returns `null`. */
    fun getCueStore(

    ): RemoteControlSource? = null

    /** Always returns `null`. */
    fun getRequestStore(

    ): RemoteVolumeProcessingService? = null
}
