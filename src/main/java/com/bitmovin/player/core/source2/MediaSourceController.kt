package com.bitmovin.player.core.source2

import androidx.media3.common.Format
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import com.bitmovin.player.base.internal.Disposable

/**
 * Receives lifecycle events of media sources and their periods; disposing ends its use.
 */
internal interface MediaSourceController : Disposable {
    /**
     * Called when a new [MediaSource] has been created.
     *
     * @param source The created [MediaSource].
     */
    fun onSourceCreated(source: MediaSource)

    /**
     * Called when a [MediaSource] has emitted a new timeline.
     *
     * @param source The emitting [MediaSource].
     * @param timeline The new Timeline.
     */
    fun onTimelineChanged(source: MediaSource, timeline: Timeline)

    /**
     * Called when a media period has been created for the period with the given uid.
     */
    fun onMediaPeriodCreated(periodUid: Any, mediaPeriod: MediaPeriod)

    /**
     * Called when a [MediaPeriod] selects tracks.
     */
    fun onTracksSelected(periodUid: Any, exoTrackSelections: Array<ExoTrackSelection?>)

    /**
     * Called when a [MediaSource] has been released.
     *
     * @param source The released [MediaSource].
     */
    fun onSourceReleased(source: MediaSource)

    /**
     * Called with the full current list of formats when it changes.
     */
    fun onFormatsChanged(formats: List<Format>)

    /**
     * Called when the player is reset.
     */
    fun onPlayerReset()
}
