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

    /** True while a cast session is connecting or connected (DelegatingPlayer routes transport calls by it). */
    fun isSessionActive(): Boolean = isCasting() || isConnecting()
}
