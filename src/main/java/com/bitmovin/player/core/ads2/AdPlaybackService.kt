/*
 * Declares the ad playback controls: read-only time, duration and paused or playing state, plus
 * scheduling, play, pause, skip and volume actions, disposed when done.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.Disposable

internal interface AdPlaybackService : Disposable {
    val currentTime: Double
    val duration: Double
    val isPaused: Boolean
    val isPlaying: Boolean

    fun isAd(): Boolean
    fun pause()
    fun play()
    fun scheduleAd(adItem: AdItem)
    fun hasScheduledAd(): Boolean
    fun mute()
    fun setVolume(volume: Int)
    fun skipAd()
    fun unmute()
}
