/*
 * Encodes a DefaultSource by copying its id and config into a SourceSurrogate and encoding that
 * with the surrogate's serializer. This object reports that serializer's descriptor, so the schema
 * and the written data stay the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.source.DefaultSource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [DefaultSource], written through [SourceSurrogate].
 * Deserializing is not supported.
 */
internal object DefaultSourceSerializer : KSerializer<DefaultSource> {
    override val descriptor = SourceSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder) = TODO("Deserializing DefaultSource not implemented")

    override fun serialize(encoder: Encoder, value: DefaultSource) {
        SourceSurrogate(
            value.id,
            value.config,
        ).run {
            // Only the id and config reach the output; no other state of the source is written.
            encoder.encodeSerializableValue(SourceSurrogate.serializer(), this)
        }
    }
}
