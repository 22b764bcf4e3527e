/*
 * Abstracts a playback backend that PlaybackStateProcessor drives, locally or remotely while
 * casting, covering play, pause, volume, speed, seeking, time shifting, source loading and dropped
 * frame counts.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.base.internal.Disposable

internal interface PlaybackService : Disposable {
    val isLive: Boolean
    fun reset()

    val droppedVideoFrames: Int
    fun play()
    fun pause()

    fun setVolume(volume: Float)

    fun getPlaybackSpeed(): Float
    fun setPlaybackSpeed(playbackSpeed: Float)
    fun seek(time: Double)
    fun seekTo(time: Double, force: Boolean)
    fun timeShift(time: Double)
    fun timeShiftTo(time: Double, force: Boolean)
    fun load(sourceItem: ManagedSource, currentTimeMs: Double)
    fun seekWithMode(seekMode: SeekMode)
}
