/*
 * Derives forward and backward buffer levels for one source from the buffered ranges in the source
 * store and the current playback time. Forward length is the range end minus the playback
 * position. Backward length is the playback position minus the range start. Each is clamped at
 * zero and is 0 when the bound is null. The target values come from the load control's max and
 * back-buffer durations.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.factory.StateHolder
import com.bitmovin.player.core.state.SourceStore

internal class LocalBufferLevelProvider(
    private val sourceId: String,
    private val store: SourceStore,
    private val loadControl: StateHolder,
) : BufferLevelProvider {

    private val audioBuffer get() = store.sourceState.bufferedAudioRange.value
    private val videoBuffer get() = store.sourceState.bufferedVideoRange.value

    // Only the active source has a playback position, others count from 0
    private val playbackPosition: Double
        get() = if (isActiveSource) store.playbackState.playbackTime.value.toDouble() else 0.0
    private val isActiveSource get() = store.playbackState.activeSourceId.value == sourceId

    /**
     * Example: playback at 10.0 with a buffer start of 4.0 gives 6.0, while a start of 12.0 clamps
     * to 0.0.
     */
    private fun backwardDurationFrom(bufferStartPosition: Double?) =
        (bufferStartPosition?.let { (playbackPosition - it).coerceAtLeast(0.0) } ?: 0.0)

    /**
     * Example: playback at 10.0 with a buffer end of 25.5 gives 15.5. For a non-active source the
     * position is 0.0, so the level equals the end itself.
     */
    private fun forwardDurationFrom(bufferPosition: Double?) =
        (bufferPosition?.let { (it - playbackPosition).coerceAtLeast(0.0) } ?: 0.0)

    private fun computeBackwardLevel(media: MediaType): BufferLevel {
        val bufferLength = when (media) {
            MediaType.Video -> backwardDurationFrom(videoBuffer.start)
            MediaType.Audio -> backwardDurationFrom(audioBuffer.start)
        }
        return BufferLevel(
            bufferLength,
            loadControl.backBufferDuration,
            media,
            BufferType.BackwardDuration
        )
    }

    private fun computeForwardLevel(media: MediaType): BufferLevel {
        val bufferLength = when (media) {
            MediaType.Video -> forwardDurationFrom(videoBuffer.end)
            MediaType.Audio -> forwardDurationFrom(audioBuffer.end)
        }
        return BufferLevel(
            bufferLength,
            loadControl.maxBufferDuration,
            media,
            BufferType.ForwardDuration
        )
    }

    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        when (type) {
            BufferType.ForwardDuration -> computeForwardLevel(media)
            BufferType.BackwardDuration -> computeBackwardLevel(media)
        }
}
