package com.bitmovin.player.core.source2

import android.util.SparseArray
import androidx.media3.common.C
import androidx.media3.exoplayer.source.CompositeSequenceableLoader
import androidx.media3.exoplayer.source.SequenceableLoader

/**
 * A [CompositeSequenceableLoader] that allows for querying of individual track type loader.
 * Used for determining the current buffer for the different track types.
 */
internal class TrackTypeAwareLoader(
    private val loaders: Array<out SequenceableLoader>,
    private val composite: CompositeSequenceableLoader = CompositeSequenceableLoader(loaders),
) : SequenceableLoader by composite {
    /**
     * Keyed by primary track type; several loaders can share a type, so each key holds a list.
     */
    private val loadersByTrackType = SparseArray<MutableList<SequenceableLoader>>()

    /**
     * Whether buffer reevaluation is enabled.
     *
     * Set to false to disable rebuffering.
     */
    var bufferReevaluationEnabled = true

    /**
     * Falls back to the composite value when no loader has that track type.
     */
    val audioBufferStartPositionUs: Long get() = getTrackTypeBufferStartPositionUs(C.TRACK_TYPE_AUDIO)
    val videoBufferStartPositionUs: Long get() = getTrackTypeBufferStartPositionUs(C.TRACK_TYPE_VIDEO)

    val audioBufferedPositionUs: Long get() = getTrackTypeBufferedPositionUs(C.TRACK_TYPE_AUDIO)
    val videoBufferedPositionUs: Long get() = getTrackTypeBufferedPositionUs(C.TRACK_TYPE_VIDEO)

    /**
     * The index is built once, so loaders added later to the composite would not be found by type.
     */
    init {
        indexLoadersByTrackType()
    }

    /**
     * Get the buffered position in microseconds for a given track type.
     */
    fun getTrackTypeBufferedPositionUs(trackType: Int): Long =
        loadersByTrackType[trackType]?.minBufferedPositionUs() ?: bufferedPositionUs

    /**
     * Get the buffer start position in microseconds for a given track type.
     */
    fun getTrackTypeBufferStartPositionUs(trackType: Int): Long =
        loadersByTrackType[trackType]?.maxBufferStartPositionUs() ?: loaders.toList().maxBufferStartPositionUs()

    private fun indexLoadersByTrackType() {
        loaders.forEach { loader ->
            val trackType = loader.getPrimaryTrackType()
            loadersByTrackType.put(trackType, (loadersByTrackType[trackType] ?: mutableListOf()).apply {
                add(loader)
            })
        }
    }

    override fun reevaluateBuffer(positionUs: Long) {
        // When disabled, already buffered media is never discarded for re-evaluation.
        if (!bufferReevaluationEnabled) {
            return
        }

        composite.reevaluateBuffer(positionUs)
    }
}
