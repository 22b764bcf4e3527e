/*
 * Base type for the timing data of a playback window, with value-style equality over its fields.
 */
package com.bitmovin.player.core.time

sealed class WindowInformation(
    val windowStartTime: Long,
    val sessionStartTime: Long,
    val localSessionStartTime: Long,
    val areStartTimesSynthesized: Boolean,
    val duration: Long,
    @Suppress("unused")
    val elapsedRealTimeEpochOffset: Long?,
) {
    /**
     * Equality ignores elapsedRealTimeEpochOffset and the concrete subclass, so windows that
     * differ only in those compare equal. A StateFlow holding these values, such as the one
     * DurationProcessor collects, therefore does not re-emit for such a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInformation) return false

        if (windowStartTime != other.windowStartTime) return false
        if (sessionStartTime != other.sessionStartTime) return false
        if (localSessionStartTime != other.localSessionStartTime) return false
        if (areStartTimesSynthesized != other.areStartTimesSynthesized) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * Hashes the same five fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = windowStartTime.hashCode()
        result = 31 * result + sessionStartTime.hashCode()
        result = 31 * result + localSessionStartTime.hashCode()
        result = 31 * result + areStartTimesSynthesized.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    /**
     * Unlike equals, the text includes elapsedRealTimeEpochOffset.
     */
    override fun toString(): String {
        return "WindowInformation(windowStartTime=$windowStartTime, sessionStartTime=$sessionStartTime, " +
            "localSessionStartTime=$localSessionStartTime, areStartTimesSynthesized=$areStartTimesSynthesized, " +
            "duration=$duration, elapsedRealTimeEpochOffset=$elapsedRealTimeEpochOffset)"
    }
}
