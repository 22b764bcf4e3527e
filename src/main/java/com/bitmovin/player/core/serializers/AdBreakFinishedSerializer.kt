/*
 * Converts PlayerEvent.AdBreakFinished to and from a structure with one optional "adBreak"
 * element, written by hand instead of a generated serializer. The descriptor declares that
 * element, serialize writes it only when a value is present or the format asks for defaults, and
 * deserialize reads elements in whatever order the decoder yields them, recording each in a bit
 * mask. An input with no adBreak element yields an event whose adBreak is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Suppress("ObjectPropertyNaming")
@OptIn(ExperimentalSerializationApi::class)
internal object AdBreakFinishedSerializer : KSerializer<PlayerEvent.AdBreakFinished> {
    // Resolved from the serializers module, falling back to nullable polymorphic serialization
    @Suppress("UNCHECKED_CAST")
    private val adBreakSerializer = ContextualSerializer(
        AdBreak::class,
        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
        emptyArray(),
    )

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished") {
            element("adBreak", adBreakSerializer.descriptor, isOptional = true)
        }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.AdBreakFinished,
    ) = encoder.encodeStructure(descriptor) {
        // A null adBreak is left out of the output unless the format is set to encode defaults;
        // because the element is optional, decoding still succeeds without it.
        if (shouldEncodeElementDefault(descriptor, 0) || value.adBreak != null) {
            encodeNullableSerializableElement(descriptor, 0, adBreakSerializer, value.adBreak)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakFinished = decoder.decodeStructure(descriptor) {
        @Suppress("LocalVariableName", "VariableNaming")
        var _adBreak: AdBreak? = null
        var readFields = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    _adBreak = decodeNullableSerializableElement(descriptor, 0, adBreakSerializer, _adBreak)
                    // Bit 0 marks that adBreak was read; no missing-field check follows, since the
                    // element is optional.
                    readFields = readFields or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // When bit 0 was never set, null is passed, which matches the start value of _adBreak.
        PlayerEvent.AdBreakFinished(
            adBreak = if ((readFields and (1 shl 0)) != 0) _adBreak else null,
        )
    }
}
