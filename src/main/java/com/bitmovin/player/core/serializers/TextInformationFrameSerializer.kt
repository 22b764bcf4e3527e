/*
 * Writes an ID3 TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate and delegating to that surrogate's generated serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TextInformationFrameSerializer : KSerializer<TextInformationFrame> {

    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = TextInformationFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing =
        TODO("Deserializing of TextInformationFrame not implemented")

    override fun serialize(
        encoder: Encoder,
        value: TextInformationFrame
    ) = encoder.encodeSerializableValue(
        TextInformationFrameSurrogate.serializer(),
        TextInformationFrameSurrogate(value.description, value.value, value.id, value.type)
    )
}
