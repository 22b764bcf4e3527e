/*
 * Converts the DrmDataParsed source event to and from a structure with one required, non-null
 * element, data, handled by whatever serializer the serializers module registers for DrmData.
 * Encoding always writes data. Decoding sets bit 0 of a mask when data is read and fails with a
 * missing-field error if it never appears, before the event is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object DrmDataParsedSerializer : KSerializer<SourceEvent.DrmDataParsed> {
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.SourceEvent.DrmDataParsed", null, 1, "data", false
    )

    override fun serialize(encoder: Encoder, value: com.bitmovin.player.api.event.SourceEvent.DrmDataParsed) =
        encoder.encodeStructure(descriptor) {
            // The contextual serializer has no fallback, so encoding fails if no DrmData
            // serializer is registered in the module.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(DrmData::class, null, arrayOf()), value.data)
        }

    override fun deserialize(decoder: Decoder): com.bitmovin.player.api.event.SourceEvent.DrmDataParsed {
        // Bit mask of the elements that were decoded
        var mask: Int = 0
        // Nullable only until decoding ends; it starts as null so that an absent key can be
        // detected through the mask.
        var data: com.bitmovin.player.api.drm.DrmData? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                data = decodeSerializableElement(descriptor, 0, ContextualSerializer(DrmData::class, null, arrayOf()), null)
                mask = 0b1
            } else {
                while (true) {
                    when (val index: kotlin.Int = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            // A repeated data key replaces the earlier value, which is passed in
                            // as the previous value.
                            data = decodeSerializableElement(descriptor, 0, ContextualSerializer(DrmData::class, null, arrayOf()), data)
                            mask = mask or 0x1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        if (0b1 != (mask and 0b1)) throwMissingFieldException(mask, 0b1, descriptor)
        // The mask check above guarantees that data was assigned from a non-null element, so the
        // non-null assertion holds here.
        return com.bitmovin.player.api.event.SourceEvent.DrmDataParsed(data!!)
    }
}
