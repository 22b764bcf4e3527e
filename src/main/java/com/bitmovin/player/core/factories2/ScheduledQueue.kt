package com.bitmovin.player.core.factories2

/**
 * PlaybackController that schedules items by start time and duration, where the duration defaults
 * to 0.
 */
internal interface ScheduledQueue<T : Any> : PlaybackController<T> {

    fun schedule(data: T, start: Long, duration: Long = 0)

    fun clear()
}
