package com.bitmovin.player.core.cast

/**
 * The player's remote (Cast) control: whether casting is available or running, and starting or
 * stopping it.
 */
internal interface RemoteControlSource {
    fun isCastAvailable(): Boolean

    fun castStop()

    fun castVideo()

    fun isCasting(): Boolean

    fun isConnecting(): Boolean
}
