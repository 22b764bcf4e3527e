package com.bitmovin.player.core.factory

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator
import com.bitmovin.player.core.factories2.MicrosConverter
import com.bitmovin.player.core.factories2.secondsToMicros

// A load control that allows setting all the buffer durations as `Double` seconds.
open class StateHolder : DefaultLoadControl(DefaultAllocator(true, 65536), true) {

    /**
     * Setting this to false stops further loading without changing any buffer durations.
     */
    var loadingEnabled: Boolean = true

    var bufferForPlaybackDuration: Double
        get() = MicrosConverter.toSecondsDouble(this.bufferForPlaybackUs)
        set(value) { this.bufferForPlaybackUs = value.secondsToMicros() }

    var maxBufferDuration: Double
        get() = MicrosConverter.toSecondsDouble(this.maxBufferUs)
        set(value) { this.maxBufferUs = value.secondsToMicros() }

    var backBufferDuration: Double
        get() = MicrosConverter.toSecondsDouble(this.backBufferDurationUs)
        set(value) { this.backBufferDurationUs = value.secondsToMicros() }

    /**
     * Write-only in seconds. Like the properties above, the value is converted to microseconds,
     * e.g. 2.5 s becomes 2,500,000 µs.
     */
    fun setMinBufferDuration(minBufferDuration: Double) {
        this.minBufferUs = minBufferDuration.secondsToMicros()
    }

    fun setBufferForPlaybackAfterRebufferDuration(bufferForPlaybackAfterRebufferDuration: Double) {
        this.bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferDuration.secondsToMicros()
    }

    /**
     * Overridden only to widen visibility to public so callers outside the class hierarchy can
     * reset the buffer state.
     */
    public override fun reset(resetAllocator: Boolean) {
        super.reset(resetAllocator)
    }

    /**
     * Because of short-circuiting, the base buffer check is skipped entirely while loading is
     * disabled. The result is false regardless of buffer level or speed.
     */
    override fun shouldContinueLoading(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        playbackSpeed: Float,
    ): Boolean {
        // Stop loading additional data while loading is disabled.
        return loadingEnabled && super.shouldContinueLoading(
            playbackPositionUs,
            bufferedDurationUs,
            playbackSpeed,
        )
    }

    companion object
}
