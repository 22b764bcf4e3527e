/*
 * Wraps another metadata decoder so that each successfully decoded result is also reported, with
 * its start time in seconds, to an optional callback before being returned unchanged.
 */
package com.bitmovin.player.core.metadata2

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.MetadataInputBuffer
import com.bitmovin.player.core.factories2.MicrosConverter

internal class CallbackMetadataDecoder(
    private val metadataDecoder: MetadataDecoder,
    private var onDecoded: ((metadata: Metadata, timestampStartTime: Double) -> Unit)?,
) : MetadataDecoder {

    override fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
        // A null result from the wrapped decoder is returned as is, and the callback is not
        // invoked.
        val metadata = metadataDecoder.decode(inputBuffer) ?: return null

        // The buffer timestamp carries a fixed offset that is removed before conversion
        onDecoded?.invoke(metadata, MicrosConverter.microsToSeconds(inputBuffer.timeUs - 1_000_000_000_000L))

        return metadata
    }
}
