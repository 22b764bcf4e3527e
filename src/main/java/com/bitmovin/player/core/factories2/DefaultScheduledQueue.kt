/*
 * Holds timed items and notifies the listener when playback time reaches them. seekTo notifies
 * items that hold the new time but did not hold the previous one, and setDelay notifies items in
 * the range from the previous time to a later time. lastTime connects the two: refresh sets it
 * back to -1 so that the next seek is checked again. While the queue is disabled nothing is
 * notified, but lastTime still moves, so items passed during that time are not notified after
 * enable. Every method except setListener is synchronized, and the listener runs while the lock is
 * held.
 */
package com.bitmovin.player.core.factories2

internal class DefaultScheduledQueue<T : Any>: ScheduledQueue<T> {


    private val items: ArrayList<TimedItem<T>> = arrayListOf()
    private var listener: ((Long, T?) -> Unit)? = null

    val getListener: ((Long, T?) -> Unit)?
    get() = listener

    /**
     * -1 means no previous position; setDelay notifies nothing until a real time is recorded.
     */
    private var lastTime: Long = -1L
    private var disabled = false

    override fun setListener(listener: ((Long, T?) -> Unit)?) {
        this.listener = listener
    }

    @Synchronized
    override fun schedule(data: T, start: Long, duration: Long) {
        items.insertItem(TimedItem(startTime = start, duration = duration, data = data))
    }

    @Synchronized
    override fun seekTo(time: Long) {
        if (!disabled) {
            // An item that already held lastTime was notified before, so repeated seeks inside one
            // item notify only once.
            items.filter {
                it.containsTime(time) && !it.containsTime(lastTime)
            }.toList()
                .forEach { listener?.invoke(it.startTime, it.data) }
        }
        lastTime = time
    }

    // force re-evaluation
    @Synchronized
    override fun refresh() {
        lastTime = -1
    }

    @Synchronized
    override fun setDelay(time: Long) {
        // Only a forward move from a known position notifies; a backward move or a first call just
        // records the new time.
        if (!disabled && lastTime != -1L && lastTime <= time) {
            if (items.isEmpty()) {
                return
            }
            items.getRange(lastTime, time)
                .toList()
                .forEach { listener?.invoke(it.startTime, it.data) }
        }
        lastTime = time
    }

    @Synchronized
    override fun clear() {
        items.clear()
    }

    @Synchronized
    override fun disable() {
        disabled = true
    }

    @Synchronized
    override fun enable() {
        disabled = false
    }
}
