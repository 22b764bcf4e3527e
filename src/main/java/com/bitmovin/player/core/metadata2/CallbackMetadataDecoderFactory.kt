package com.bitmovin.player.core.metadata2

import androidx.media3.common.Format
import androidx.media3.common.Metadata

internal class CallbackMetadataDecoderFactory(
    private val metadataDecoderFactory: c2.b_2,
    private val onDecoded: ((metadata: Metadata, timestampStartTime: Double) -> Unit)?,
) : c2.b_2 {

    override fun createDecoder(format: Format): p2.a_2 {
        val decoder = metadataDecoderFactory.createDecoder(format)
        // Every decoder this factory creates shares the same callback. A null callback gives
        // decoders that only delegate.
        return CallbackMetadataDecoder(decoder, onDecoded)
    }

    override fun supportsFormat(format: Format) = metadataDecoderFactory.supportsFormat(format)
}
