/*
 * Writes a ScheduleSurrogate as a structure whose elements are the schedule's items, each encoded
 * with AdItemSerializer under its position as the element name. The item count varies per value,
 * so serialize builds a fresh descriptor on each call, while the static descriptor has no
 * elements. Reading always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object ScheduleSurrogateSerializer : KSerializer<ScheduleSurrogate> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {}

    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("Deserializing ScheduleSurrogate not implemented")
    }

    override fun serialize(encoder: Encoder, value: ScheduleSurrogate) {
        // Element names are the indices as strings: a two-item schedule gives elements "0" and
        // "1", and an empty schedule gives an empty structure.
        val delegateDescriptor = buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {
            value.schedule.forEachIndexed { index, _ ->
                element(index.toString(), AdItemSerializer.descriptor)
            }
        }
        encoder.encodeStructure(delegateDescriptor) {
            value.schedule.forEachIndexed { index, item ->
                encodeSerializableElement(delegateDescriptor, index, AdItemSerializer, item)
            }
        }
    }
}
