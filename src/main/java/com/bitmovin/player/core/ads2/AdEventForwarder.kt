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
     * A duration change is treated as the start of an ad, so Play carries the duration.
     */
    override fun onDurationChanged(duration: Double) {
        eventEmitter.emit(PlayerEvent.Play(duration))
        playing = true
    }

    override fun onProgress(time: Double, duration: Double) {
        eventEmitter.emit(PlayerEvent.TimeChanged(time))
    }

    override fun onSeek(time: Double) {
        if (playing) {
            eventEmitter.emit(PlayerEvent.Playing(time))
        }
    }

    override fun onSourceLoaded(sourceConfig: SourceConfig) {
        // A newly loaded source resets the flag, so seeks before the next duration change emit no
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
