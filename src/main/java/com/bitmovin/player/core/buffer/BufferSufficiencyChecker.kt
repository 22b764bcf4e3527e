package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.source.SourceProvider
import kotlin.math.min

/**
 * Checks whether the forward buffer of the source given by [sourceProvider] is sufficient.
 *
 * @param sourceProvider The SourceProvider to determine the next source
 */
internal class BufferSufficiencyChecker(
    private val sourceProvider: SourceProvider,
) {
    /**
     * This checks if the forward buffer (in seconds) of the next source (audio & video) is
     * sufficiently large. More formally it checks if both the audio and video buffer are more
     * than [MINIMUM_AMOUNT_OF_BUFFERED_SECONDS_SUFFICIENT_FOR_PRELOADING_NEXT_SOURCE].
     * Returns false if there is no next source.
     */
    fun isForwardBufferSufficient(): Boolean {
        // With no next source there is nothing to preload, so the result is false without reading
        // any buffer.
        val nextSource = sourceProvider.getNextSource() ?: return false

        val bufferLevelAudio = nextSource.getBufferLevel(
            BufferType.ForwardDuration,
            MediaType.Audio,
        ).level

        val bufferLevelVideo = nextSource.getBufferLevel(
            BufferType.ForwardDuration,
            MediaType.Video,
        ).level

        // Taking the minimum means the weaker of the two buffers decides. For example, 3.0 seconds
        // of video and 0.4 seconds of audio gives false. The comparison is strict, so exactly 0.5
        // also fails.
        return min(bufferLevelAudio, bufferLevelVideo) >
            MINIMUM_AMOUNT_OF_BUFFERED_SECONDS_SUFFICIENT_FOR_PRELOADING_NEXT_SOURCE
    }

    companion object {
        /**
         * The amount of seconds that both the audio and video forward buffer need to exceed.
         */
        private const val MINIMUM_AMOUNT_OF_BUFFERED_SECONDS_SUFFICIENT_FOR_PRELOADING_NEXT_SOURCE = 0.5
    }
}
