/*
 * Converts SourceEvent.Loaded to and from a structure whose single element, at index 0, is the
 * event's Source. The Source goes through a ContextualSerializer that uses a serializer registered
 * for Source in the format's serializers module. If none is registered, it falls back to a
 * PolymorphicSerializer, which writes the concrete subtype and needs that subtype registered for
 * polymorphism. deserialize reads the element sequentially or by index, marks it in a one-bit mask
 * and throws if it is absent. serialize writes the element between beginStructure and
 * endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object LoadedSerializer : KSerializer<SourceEvent.Loaded> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.SourceEvent.Loaded",
        null,
        1,
        "source",
        false,
    )

    override fun deserialize(decoder: Decoder): SourceEvent.Loaded {
        val dec = decoder.beginStructure(descriptor)
        var source: Source? = null
        // Bit value 1 is set once the source element has been decoded.
        var seen1 = 0
        if (dec.decodeSequentially()) {
            source =
                dec.decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        Source::class,
                        PolymorphicSerializer(Source::class),
                        emptyArray(),
                    ),
                    source,
                )
            seen1 = seen1 or 1
        } else {
            var readAll = true
            loop@ while (readAll) {
                // A return of -1 ends the loop; any index other than 0 or -1 throws
                // UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        source =
                            dec.decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(
                                    Source::class,
                                    PolymorphicSerializer(Source::class),
                                    emptyArray(),
                                ),
                                source,
                            )
                        seen1 = seen1 or 1
                    }

                    -1 -> {
                        readAll = false
                    }

                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        dec.endStructure(descriptor)
        // Input without a source leaves seen1 at 0, so 0 and 1 differs from 1 and the
        // missing-field exception is thrown.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, descriptor)
        }
        // The !! cannot fail after the check, since bit 1 is set only right after source is
        // assigned.
        return SourceEvent.Loaded(source!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Loaded) {
        val enc = encoder.beginStructure(descriptor)
        // Uses the same contextual serializer with the same polymorphic fallback as deserialize,
        // so both directions resolve the Source serializer the same way.
        enc.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(
                Source::class,
                PolymorphicSerializer(Source::class),
                emptyArray(),
            ),
            value.source,
        )
        enc.endStructure(descriptor)
    }
}
