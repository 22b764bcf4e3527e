/*
 * The result of a playback step: Noop for nothing, a Seek between playhead positions that each
 * name a source, or a TimeShift between plain numeric offsets. Seek and TimeShift both record
 * their origin.
 */
package com.bitmovin.player.core.playback2

sealed class PlaybackAction {
    object Noop : PlaybackAction()

    data class Seek(
        val from: PlayheadPosition,
        val to: PlayheadPosition,
        val origin: SeekOrigin,
    ) : PlaybackAction()

    data class TimeShift(
        val from: Double,
        val to: Double,
        val origin: SeekOrigin,
    ) : PlaybackAction()
}
