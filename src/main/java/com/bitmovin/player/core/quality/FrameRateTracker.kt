/*
 * Estimates the video frame rate from the times at which frames are rendered. Each rendered-frame
 * callback drops timestamps older than one second and appends the current time. Reading
 * currentVideoFrameRate takes the timestamps from the last second and turns their average spacing
 * into frames per second. The listener and the getter share the timestamp list, so the lock guards
 * it.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factories2.ConnectionMonitor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Counts the frames and uses the time to compute the current frame rate.
 */
internal class FrameRateTracker(
    private val bitmovinExoPlayer: ExoPlayerWrapper,
    private val timeProvider: ConnectionMonitor,
) : VideoFrameRateSource {

    private val timestamps: MutableList<Long> = mutableListOf()
    private val lock = ReentrantLock()

    init {
        // The listener is registered on construction, and dispose removes the same bound
        // reference.
        bitmovinExoPlayer.addFrameRenderedListener(::onFrameRendered)
    }

    override val currentVideoFrameRate: Float
        get() = computeFrameRate()

    override fun dispose() {
        bitmovinExoPlayer.removeFrameRenderedListener(::onFrameRendered)
    }

    private fun computeFrameRate(): Float {
        val windowStart = timeProvider.currentTime - ONE_SECOND
        // Only frames rendered within the last second are taken into account
        val validTimestamps = lock.withLock {
            // takeLastWhile walks back from the newest entry and stops at the first older one.
            // This works because entries are appended in time order.
            timestamps.takeLastWhile { it >= windowStart }
        }

        return when (validTimestamps.size) {
            // With zero or one frame in the window there is no gap to average, so the count itself
            // is returned.
            0, 1 -> validTimestamps.size.toFloat()
            else -> 1f / validTimestamps.averageDifference() * 1000f
        }
    }

    private fun onFrameRendered(): Boolean = lock.withLock {
        val currentTime = timeProvider.currentTime
        // Pruning from the front keeps the list bounded to about one second of frames.
        removeLeadingWhile(timestamps) { it < currentTime - ONE_SECOND }
        timestamps.add(currentTime)
    }

    companion object {

        private const val ONE_SECOND = 1_000L
    }
}

/**
 * The fold carries the gaps found so far and the previous element, adding element minus previous
 * for each step. For [0, 40, 100] the gaps are [40, 60], which average 50.
 */
private fun List<Long>.averageDifference(): Float = this
    .fold(
        Pair(mutableListOf<Long>(), (null as Long?)),
    ) { (acc, last), element ->
        Pair(
            acc.also {
                last?.run {
                    acc.add(element - this)
                }
            },
            element,
        )
    }
    .first
    .average()
    .toFloat()

/**
 * Removes elements from the start for as long as the predicate holds and stops at the first
 * failure. It returns whether anything was removed.
 */
private fun <T> removeLeadingWhile(iterable: MutableIterable<T>, predicate: (T) -> Boolean): Boolean {
    val iterator = iterable.iterator()
    var removed = false
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (predicate(next)) {
            iterator.remove()
            removed = true
            continue
        } else {
            break
        }
    }

    return removed
}
