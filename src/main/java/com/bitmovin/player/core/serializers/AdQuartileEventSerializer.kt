/*
 * Converts a PlayerEvent.AdQuartile to and from a structure with one element. That element is
 * "quartile", is required, and holds the AdQuartile enum. Both directions build an enum serializer
 * over AdQuartile.values() under the enum's fully qualified name, so string formats write the enum
 * as its constant name. Decoding records which fields were read in a bit mask and rejects input
 * that has no quartile.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdQuartileEventSerializer : KSerializer<PlayerEvent.AdQuartile> {
    /**
     * Element index 0 is "quartile". The index that serialize and deserialize pass must match this
     * declaration order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdQuartile", null, 1).apply {
            addElement("quartile", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdQuartile) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(
                descriptor,
                0,
                createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()),
                value.quartile,
            )
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdQuartile {
        // Stays null until index 0 is decoded. The missing-field check below throws before the
        // final cast could ever see a null from absent input.
        var quartile: com.bitmovin.player.api.advertising.AdQuartile? = null
        // Bit mask of the element indices that were read
        var seen = 0

        decoder.beginStructure(descriptor).run {
            // Formats that return true here deliver every element in declaration order. Index 0 is
            // therefore read directly and marked seen without asking the decoder for indices.
            if (decodeSequentially()) {
                quartile = decodeSerializableElement(
                    descriptor,
                    0,
                    createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()),
                    null,
                )
                seen = 1
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // If the key appears twice, the earlier value is passed in as the
                            // previous value and the later one replaces it.
                            quartile = decodeSerializableElement(
                                descriptor,
                                i,
                                createSimpleEnumSerializer(
                                    "com.bitmovin.player.api.advertising.AdQuartile",
                                    AdQuartile.values(),
                                ),
                                quartile,
                            )
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            endStructure(descriptor)

            // Bit 0 stands for quartile. With seen = 0 (no quartile in the input), 0 and 1 is 0,
            // so a missing-field exception naming quartile is thrown.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            return PlayerEvent.AdQuartile(
                quartile = quartile as com.bitmovin.player.api.advertising.AdQuartile,
            )
        }
    }
}
