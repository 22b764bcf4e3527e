package com.bitmovin.player.core.factories2

/**
 * The listener receives two values of T per call.
 */
interface PlaybackController<T> {
    fun setDelay(delay: Long)

    fun setListener(listener: (T, T) -> Unit)

    fun enable()

    fun disable()

    fun seekTo(time: Long)

    fun refresh()
}
