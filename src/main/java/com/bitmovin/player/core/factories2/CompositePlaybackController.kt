/*
 * Fans each PlaybackController call out to every wrapped controller in list order, so a group of
 * schedules seeks, refreshes, delays and toggles together; setListener installs the same listener
 * on each of them, and an empty list makes every call do nothing.
 */
package com.bitmovin.player.core.factories2

internal class CompositePlaybackController<T>(
    private val schedules: List<PlaybackController<T>>
) : PlaybackController<T> {

    private var listener: ((Long, T?) -> Unit)? = null

    override fun seekTo(time: Long) {
        schedules.forEach { it.seekTo(time) }
    }

    override fun setListener(listener: ((Long, T?) -> Unit)?) {
        this.listener = listener
        schedules.forEach { it.setListener(listener) }
    }

    override fun refresh() {
        schedules.forEach { it.refresh() }
    }

    override fun setDelay(time: Long) {
        schedules.forEach { it.setDelay(time) }
    }

    override fun disable() {
        schedules.forEach { it.disable() }
    }

    override fun enable() {
        schedules.forEach { it.enable() }
    }
}
