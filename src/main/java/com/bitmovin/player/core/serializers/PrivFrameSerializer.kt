@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.PrivFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Write-only serializer: the frame is encoded in the shape of PrivFrameSurrogate, whose
 * descriptor it reuses.
 */
internal object PrivFrameSerializer : KSerializer<PrivFrame> {
    override val descriptor = PrivFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PrivFrame) {
        encoder.encodeSerializableValue(
            PrivFrameSurrogate.serializer(),
            // The frame is written through its surrogate type
            PrivFrameSurrogate(
                value.owner,
                value.privateData,
                value.id,
                value.type,
            ),
        )
    }

    /**
     * Decoding always throws, so this serializer only works for output.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing PrivFrame not implemented")
    }
}
