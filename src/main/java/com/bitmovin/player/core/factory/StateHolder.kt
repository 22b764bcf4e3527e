/*
 * Implements LoadControl by delegating to a cached DefaultLoadControl, holding every buffer
 * duration in microseconds. Each duration setter and reset clear the cache. The next LoadControl
 * callback then builds a new control from the stored values and replays onPrepared for each player
 * id that was prepared and not yet released. loadingEnabled works apart from the durations and can
 * veto loading without touching the cache.
 */
package com.bitmovin.player.core.factory

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.DefaultAllocator
import com.bitmovin.player.core.factories2.secondsToMicros
import com.bitmovin.player.core.factories2.toSeconds

// A load control that allows setting all the buffer durations as `Double` seconds.
// media3's DefaultLoadControl takes its durations only through its Builder, so one is built over
// the same allocator after each change, and the players the previous one knew are prepared on it.
open class StateHolder : LoadControl {
    /**
     * Created once and handed to every rebuilt control, so buffered memory outlives any single
     * DefaultLoadControl; getAllocator returns this same object.
     */
    private val allocator = DefaultAllocator(true, 65536)
    /**
     * Players prepared and not yet released; each newly built control is told about all of them.
     */
    private val playerIds = mutableSetOf<PlayerId>()
    /**
     * Null means the next access of current builds a fresh control.
     */
    private var loadControl: DefaultLoadControl? = null
    /**
     * Defaults are DefaultLoadControl's millisecond constants times 1000, kept in microseconds
     * until a control is built.
     */
    private var minBufferUs = DefaultLoadControl.DEFAULT_MIN_BUFFER_MS * 1000L
    private var maxBufferUs = DefaultLoadControl.DEFAULT_MAX_BUFFER_MS * 1000L
    private var bufferForPlaybackUs = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS * 1000L
    private var bufferForPlaybackAfterRebufferUs = DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS * 1000L
    private var backBufferDurationUs = DefaultLoadControl.DEFAULT_BACK_BUFFER_DURATION_MS * 1000L

    /**
     * Converting back to milliseconds truncates, e.g. 2_500_999 µs becomes 2500 ms. The back
     * buffer is not kept from a keyframe, and time thresholds take priority over size thresholds.
     */
    private val current: DefaultLoadControl
        get() = loadControl ?: DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBufferDurationsMs(
                (minBufferUs / 1000).toInt(),
                (maxBufferUs / 1000).toInt(),
                (bufferForPlaybackUs / 1000).toInt(),
                (bufferForPlaybackAfterRebufferUs / 1000).toInt(),
            )
            .setBackBuffer((backBufferDurationUs / 1000).toInt(), false)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
            .also { built ->
                playerIds.forEach { built.onPrepared(it) }
                loadControl = built
            }

    /**
     * Read only by shouldContinueLoading, and changing it keeps the cached control. While it is
     * false, current is not consulted for loading.
     */
    var loadingEnabled: Boolean = true

    /**
     * Each duration setter converts seconds with secondsToMicros and clears the cache, so the
     * value applies from the next LoadControl callback, not immediately.
     */
    var bufferForPlaybackDuration: Double
        get() = bufferForPlaybackUs.toSeconds()
        set(value) { bufferForPlaybackUs = value.secondsToMicros(); loadControl = null }

    var maxBufferDuration: Double
        get() = maxBufferUs.toSeconds()
        set(value) { maxBufferUs = value.secondsToMicros(); loadControl = null }

    var backBufferDuration: Double
        get() = backBufferDurationUs.toSeconds()
        set(value) { backBufferDurationUs = value.secondsToMicros(); loadControl = null }

    /**
     * Same store-and-invalidate pattern as the duration properties, exposed as a method.
     */
    fun setMinBufferDuration(minBufferDuration: Double) {
        minBufferUs = minBufferDuration.secondsToMicros()
        loadControl = null
    }

    fun setBufferForPlaybackAfterRebufferDuration(bufferForPlaybackAfterRebufferDuration: Double) {
        bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferDuration.secondsToMicros()
        loadControl = null
    }

    /**
     * Drops the current DefaultLoadControl, so the next call builds one with the durations set.
     */
    fun reset(resetAllocator: Boolean) {
        // The prepared player ids are kept, so the rebuilt control is prepared for them again.
        if (resetAllocator) allocator.reset()
        loadControl = null
    }

    override fun onPrepared(playerId: PlayerId) {
        // Recorded before current is read, so this control and any control rebuilt later know this
        // player.
        playerIds.add(playerId)
        current.onPrepared(playerId)
    }

    override fun onTracksSelected(
        playerId: PlayerId,
        timeline: Timeline,
        mediaPeriodId: MediaSource.MediaPeriodId,
        renderers: Array<out Renderer>,
        trackGroups: TrackGroupArray,
        trackSelections: Array<out ExoTrackSelection>,
    ) = current.onTracksSelected(playerId, timeline, mediaPeriodId, renderers, trackGroups, trackSelections)

    override fun onStopped(playerId: PlayerId) = current.onStopped(playerId)

    override fun onReleased(playerId: PlayerId) {
        // Removed so later rebuilds no longer prepare this player.
        playerIds.remove(playerId)
        current.onReleased(playerId)
    }

    override fun getAllocator() = allocator

    /**
     * Like the other delegating callbacks, this may build a new control if a setter or reset ran
     * since the previous call.
     */
    override fun getBackBufferDurationUs(playerId: PlayerId) = current.getBackBufferDurationUs(playerId)

    override fun retainBackBufferFromKeyframe(playerId: PlayerId) = current.retainBackBufferFromKeyframe(playerId)

    override fun shouldStartPlayback(parameters: LoadControl.Parameters) = current.shouldStartPlayback(parameters)

    override fun shouldContinueLoading(parameters: LoadControl.Parameters): Boolean {
        // Stop loading additional data while loading is disabled.
        return loadingEnabled && current.shouldContinueLoading(parameters)
    }

    companion object
}
