/*
 * Serializes DateRangeMetadata in one direction only. It copies the fields into a
 * DateRangeMetadataSurrogate and hands that to the surrogate's serializer, whose descriptor it
 * reuses so both describe the same shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("DEPRECATION")
internal object DateRangeMetadataSerializer : KSerializer<DateRangeMetadata> {
    override val descriptor: SerialDescriptor = DateRangeMetadataSurrogate.serializer().descriptor

    /**
     * The Nothing return type records that reading this type always fails with
     * SerializationException.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("Deserializing DateRangeMetadata not implemented")
    }

    override fun serialize(encoder: Encoder, value: DateRangeMetadata) {
        // Arguments are positional, so their order must match the surrogate's constructor
        // parameters.
        val surrogate = DateRangeMetadataSurrogate(
            value.id,
            value.classLabel,
            value.startDate,
            value.duration,
            value.plannedDuration,
            value.endOnNext,
            value.customAttributes,
            value.type,
        )
        encoder.encodeSerializableValue(DateRangeMetadataSurrogate.serializer(), surrogate)
    }
}
