/*
 * Encodes an ID3 CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and writing that with the surrogate's generated serializer. The descriptor
 * is taken from the same surrogate, so the declared schema matches what is written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.CommentFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CommentFrameSerializer : KSerializer<CommentFrame> {
    override val descriptor: SerialDescriptor = CommentFrameSurrogate.serializer().descriptor

    /**
     * Return type Nothing: decoding a CommentFrame always ends in NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing CommentFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: CommentFrame) {
        val surrogate = CommentFrameSurrogate(
            language = value.language,
            description = value.description,
            text = value.text,
            id = value.id,
            type = value.type,
        )
        return encoder.encodeSerializableValue(CommentFrameSurrogate.serializer(), surrogate)
    }
}
