/*
 * Converts SourceEvent.Load to and from a structure with one required element, source. The Source
 * value goes through a ContextualSerializer for the Source class. That serializer uses one
 * registered in the format's serializers module, or else a PolymorphicSerializer for Source. The
 * same pairing is built in every decoding and encoding path, so both directions agree. Decoding
 * records the element as bit 1 of readMask and fails if the element is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceEventLoadSerializer : KSerializer<SourceEvent.Load> {

    /**
     * The single non-optional element source sits at index 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Load", null, 1).apply {
            addElement("source", false)
        }

    // The source is resolved contextually, falling back to polymorphic serialization.
    override fun deserialize(decoder: Decoder): SourceEvent.Load {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var source: Source? = null
        var readMask: Int
        // Sequential mode decodes the element at index 0 directly.
        if (compositeDecoder.decodeSequentially()) {
            // A new ContextualSerializer is built on each call. Its previous value is null, so
            // nothing earlier is passed to the decoder.
            source = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                null,
            )
            readMask = 1
        } else {
            readMask = 0
            while (true) {
                // The loop accepts only index 0 and ends on DECODE_DONE. Any other index throws
                // UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Passing the current source lets a repeated source element be decoded
                        // with the earlier value as its previous value.
                        source = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                            source,
                        )
                        readMask = readMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // With no source element the mask stays 0, so decoding stops with a missing-field error
        // before reaching source!!.
        if ((readMask and 1) != 1) {
            throwMissingFieldException(readMask, 1, descriptor)
        }
        return SourceEvent.Load(source!!)
    }

    /**
     * Encoding writes value.source at index 0 with the same contextual-or-polymorphic serializer
     * used for decoding. Output read back through deserialize therefore resolves Source the same
     * way.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.Load) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
            value.source,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
