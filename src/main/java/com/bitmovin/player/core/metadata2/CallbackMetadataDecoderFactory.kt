/*
 * Wraps a metadata decoder factory so that every decoder it creates reports decoded metadata
 * through CallbackMetadataDecoder, while format support is answered by the wrapped factory alone.
 */
package com.bitmovin.player.core.metadata2

import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.extractor.metadata.MetadataDecoder

internal class CallbackMetadataDecoderFactory(
    private val metadataDecoderFactory: MetadataDecoderFactory,
    private val onDecoded: ((metadata: Metadata, timestampStartTime: Double) -> Unit)?,
) : MetadataDecoderFactory {

    override fun createDecoder(format: Format): MetadataDecoder {
        val decoder = metadataDecoderFactory.createDecoder(format)
        // All decoders from this factory share one onDecoded reference; when it is null they
        // decode normally but report nothing.
        return CallbackMetadataDecoder(decoder, onDecoded)
    }

    override fun supportsFormat(format: Format) = metadataDecoderFactory.supportsFormat(format)
}
