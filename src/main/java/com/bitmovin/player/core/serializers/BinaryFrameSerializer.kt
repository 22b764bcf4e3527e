/*
 * Handles only the encoding of a BinaryFrame: serialize copies its data, id and type into a
 * BinaryFrameSurrogate and delegates to that surrogate's serializer. This object reports the same
 * descriptor, so the declared shape matches the output. deserialize throws NotImplementedError for
 * any input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.BinaryFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BinaryFrameSerializer : KSerializer<BinaryFrame> {
    override val descriptor: SerialDescriptor = BinaryFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of BinaryFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: BinaryFrame) {
        encoder.encodeSerializableValue(
            BinaryFrameSurrogate.serializer(),
            BinaryFrameSurrogate(
                data = value.data,
                id = value.id,
                type = value.type,
            ),
        )
    }
}
