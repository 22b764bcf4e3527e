package json

import java.util.concurrent.atomic.AtomicLong

/** A time (ms) that only moves forward: a channel's change-log sync time, or the latest of a batch. */
class TimestampTracker(initial: Long) {
    private val value = AtomicLong(initial)

    fun get(): Long = value.get()

    /** Takes ts when it is later than the time kept; true when it did. */
    fun setIfBigger(ts: Long): Boolean {
        while (true) {
            val current = value.get()
            if (ts <= current) return false
            if (value.compareAndSet(current, ts)) return true
        }
    }
}
