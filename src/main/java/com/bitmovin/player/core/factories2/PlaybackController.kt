package com.bitmovin.player.core.factories2

/**
 * The listener receives the start time of each item that becomes active, and the item.
 */
interface PlaybackController<T> {
    fun setDelay(delay: Long)

    fun setListener(listener: ((Long, T?) -> Unit)?)

    fun enable()

    fun disable()

    fun seekTo(time: Long)

    fun refresh()
}
