/*
 * Encodes and decodes a PlayerEvent.AdFinished as a structure with one optional element, "ad", at
 * index 0. serialize and deserialize share the descriptor below and the same Ad serializer. That
 * serializer comes from the format's contextual serializers when one is registered for Ad, and
 * otherwise falls back to a nullable polymorphic serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
object AdFinishedSerializer : KSerializer<PlayerEvent.AdFinished> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.AdFinished) {
        encoder.encodeStructure(descriptor) {
            // The ad is left out only when it is null and the format does not ask for defaults to
            // be written. The element is marked optional, so decoding then leaves ad null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()),
                    value.ad
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdFinished {
        val composite = decoder.beginStructure(descriptor)
        var ad: Ad? = null
        // Formats that decode sequentially give every element in order, so index 0 is read
        // directly without asking for indices.
        if (composite.decodeSequentially()) {
            ad = composite.decodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()),
                null
            )
        } else {
            // Otherwise the decoder reports indices until DECODE_DONE. If index 0 comes more than
            // once, the last read is kept, and any other index throws.
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> ad = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()),
                        ad
                    )
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the reads so the decoder finishes the structure before the
        // event is built.
        composite.endStructure(descriptor)
        return PlayerEvent.AdFinished(ad)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished", null, 1).apply {
            addElement("ad", true)
        }
}
