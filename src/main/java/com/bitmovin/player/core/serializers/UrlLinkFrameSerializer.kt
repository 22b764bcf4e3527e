/*
 * Encodes a UrlLinkFrame by copying its description, url, id and type into a UrlLinkFrameSurrogate
 * and writing that with the surrogate's serializer. The descriptor is taken from the surrogate
 * too, so it describes what encode produces. deserialize always ends in an exception raised
 * through PlayerHelpers.notImplemented.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UrlLinkFrameSerializer : KSerializer<UrlLinkFrame> {
    override val descriptor: SerialDescriptor = UrlLinkFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw PlayerHelpers.notImplemented(decoder, "decoder", "Deserializing of UrlLinkFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: UrlLinkFrame) = encode(encoder, value)

    private fun encode(encoder: Encoder, value: UrlLinkFrame) {
        val surrogate = UrlLinkFrameSurrogate(
            description = value.description,
            url = value.url,
            id = value.id,
            type = value.type,
        )
        // The output has the surrogate's structure, because the surrogate's serializer writes it
        // rather than this object writing each element.
        encoder.encodeSerializableValue(UrlLinkFrameSurrogate.serializer(), surrogate)
    }
}
