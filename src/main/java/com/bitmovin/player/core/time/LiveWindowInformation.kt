/*
 * Live variant of WindowInformation that adds the suggested live edge and the start position, both
 * held as offsets within the window. Every other constructor value goes to the base class, with
 * startTimesAreSynthesized handed on as areStartTimesSynthesized. Equality, hashing and the string
 * form are extended to cover the two added fields, so live windows compare by value.
 */
package com.bitmovin.player.core.time

internal class LiveWindowInformation(
    windowStartTime: Long,
    sessionStartTime: Long,
    localSessionStartTime: Long,
    startTimesAreSynthesized: Boolean,
    duration: Long,
    elapsedRealTimeEpochOffset: Long?,
    val suggestedLiveEdgeInWindow: Long,
    val startPositionInWindow: Long,
) : WindowInformation(
    windowStartTime = windowStartTime,
    sessionStartTime = sessionStartTime,
    localSessionStartTime = localSessionStartTime,
    areStartTimesSynthesized = startTimesAreSynthesized,
    duration = duration,
    elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset,
) {
    /**
     * Two instances are equal only when they are both live windows, the base-class comparison
     * passes and both added fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveWindowInformation) return false
        if (!super.equals(other)) return false

        if (suggestedLiveEdgeInWindow != other.suggestedLiveEdgeInWindow) return false
        if (startPositionInWindow != other.startPositionInWindow) return false

        return true
    }

    /**
     * Folds the two added fields into the base hash with the usual 31 multiplier. Instances that
     * equals above treats as equal therefore hash alike, as long as the base hashCode agrees with
     * the base equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + suggestedLiveEdgeInWindow.hashCode()
        result = 31 * result + startPositionInWindow.hashCode()
        return result
    }

    override fun toString(): String {
        return "LiveWindowInformation(" +
                "windowStartTime=$windowStartTime, " +
                "sessionStartTime=$sessionStartTime, " +
                "localSessionStartTime=$localSessionStartTime, " +
                "areStartTimesSynthesized=$areStartTimesSynthesized, " +
                "duration=$duration, " +
                "suggestedLiveEdgeInWindow=$suggestedLiveEdgeInWindow, " +
                "startPositionInWindow=$startPositionInWindow, " +
                "elapsedRealTimeEpochOffset=$elapsedRealTimeEpochOffset" +
                ")"
    }
}
