package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.events.PlayerEventEmitter

/**
 * Turns ad playback callbacks into player events.
 */
internal class AdEventForwarder(
    private val eventEmitter: PlayerEventEmitter,
) : AdPlaybackEventListener {
    // Set once a Play event was emitted; Playing events are only forwarded after that.
    private var playing = false

    /**
     * A resume (a Play after the first since loading) is emitted as a Play event with its time.
     */
    override fun onResumed(time: Double) {
        eventEmitter.emit(PlayerEvent.Play(time))
        playing = true
    }

    override fun onProgress(time: Double, duration: Double) {
        eventEmitter.emit(PlayerEvent.TimeChanged(time))
    }

    override fun onPlaying(time: Double) {
        if (playing) {
            eventEmitter.emit(PlayerEvent.Playing(time))
        }
    }

    override fun onSourceLoading(sourceConfig: SourceConfig) {
        // Loading a new source resets the flag, so Playing callbacks before the next resume emit no
        // Playing event.
        playing = false
    }

    /**
     * Every pause is emitted as a Paused event.
     */
    override fun onPaused(time: Double) {
        eventEmitter.emit(PlayerEvent.Paused(time))
    }
}
