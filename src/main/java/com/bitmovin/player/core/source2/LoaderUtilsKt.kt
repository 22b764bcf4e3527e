package com.bitmovin.player.core.source2

import androidx.media3.common.C
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.exoplayer.source.SequenceableLoader
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream
import kotlin.math.max
import kotlin.math.min

/**
 * Only chunk streams and HLS sample stream wrappers expose a primary track type.
 */
internal fun SequenceableLoader.getPrimaryTrackType() = when (this) {
    is ChunkSampleStream<*> -> this.primaryTrackType
    is HlsSampleStreamWrapper -> this.primaryTrackType
    else -> C.TRACK_TYPE_UNKNOWN
}

/**
 * media3 as served gives no buffer start for its loaders: it is unknown (TIME_UNSET).
 */
private val SequenceableLoader.bufferStartPositionUs: Long
    get() = C.TIME_UNSET

/**
 * A version of `SequenceableLoader.getBufferStartPositionUs`, but for a list of [SequenceableLoader]s.
 *
 * Returns the maximum buffer start position of all the loaders.
 */
internal fun List<SequenceableLoader>.maxBufferStartPositionUs(defaultValue: Long = Long.MIN_VALUE): Long {
    var bufferStartTimeUs = defaultValue

    forEach { mediaPeriod ->
        val startPositionUs = mediaPeriod.bufferStartPositionUs

        // Loaders without a start position are skipped; if none has one, or the list is empty, the
        // result is TIME_UNSET.
        if (startPositionUs != C.TIME_UNSET) {
            bufferStartTimeUs = max(bufferStartTimeUs, startPositionUs)
        }
    }

    // A result equal to the default counts as "nothing found", so a real start equal to the
    // default is also reported as TIME_UNSET.
    if (bufferStartTimeUs == defaultValue) {
        bufferStartTimeUs = C.TIME_UNSET
    }

    return bufferStartTimeUs
}

/**
 * A version of `SequenceableLoader.getBufferedPositionUs`, but for a list of [SequenceableLoader]s.
 *
 * Returns the minimum buffer end position of all the loaders.
 */
internal fun List<SequenceableLoader>.minBufferedPositionUs(defaultValue: Long = Long.MAX_VALUE): Long {
    var bufferEndTimeUs = defaultValue

    forEach { mediaPeriod ->
        val endPositionUs = mediaPeriod.bufferedPositionUs

        // Long.MIN_VALUE marks a loader that is fully buffered or has no buffer and is skipped; if
        // all are skipped the result is Long.MIN_VALUE.
        if (endPositionUs != Long.MIN_VALUE) {
            bufferEndTimeUs = min(bufferEndTimeUs, endPositionUs)
        }
    }

    // E.g. loaders at 4_000_000 and 7_000_000 give 4_000_000; an empty list gives Long.MIN_VALUE.
    if (bufferEndTimeUs == defaultValue) {
        bufferEndTimeUs = Long.MIN_VALUE
    }

    return bufferEndTimeUs
}
