package com.bitmovin.player.api.casting

/**
 * Starting and stopping a cast session, and its state.
 */
interface RemoteControlApi {
    fun isCastAvailable(): Boolean

    fun isCasting(): Boolean

    fun castVideo()

    fun castStop()
}
