/*
 * Converts an AdSurvey to and from a two-element structure holding its uri and type, both nullable
 * strings. serialize writes uri then type. deserialize accepts the elements either in a fixed
 * sequence or keyed by index in any order, and records in a bitmask which ones arrived. It rejects
 * input where either key is absent, yet accepts a key that is present with a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdSurveySerializer : KSerializer<AdSurvey> {
    /**
     * deserialize and serialize address uri as index 0 and type as index 1, so the element order
     * built here must stay in step with them.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2, "uri", false).apply {
        addElement("type", false)
    }

    override fun deserialize(decoder: Decoder): AdSurvey {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)

        // Bit 1 marks uri as seen and bit 2 marks type; for example, input carrying only type
        // leaves the mask at 2.
        var sequentialFields = 0
        var uriField: String? = null
        var typeField: String? = null

        if (beginStructure.decodeSequentially()) {
            uriField = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            typeField = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)

            // In sequential mode both elements are read unconditionally, so both bits count as
            // set.
            sequentialFields = 3
        } else {
            var shouldDecode = true
            while (shouldDecode) {
                val fieldIndex = beginStructure.decodeElementIndex(descriptor)

                when (fieldIndex) {
                    0 -> {
                        // A repeated uri key simply overwrites the earlier value.
                        uriField = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, uriField)
                        sequentialFields = sequentialFields or 1
                    }
                    1 -> {
                        typeField = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, typeField)
                        sequentialFields = sequentialFields or 2
                    }
                    -1 -> shouldDecode = false
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }

        beginStructure.endStructure(descriptor)

        // Both bits are required: with a mask of 2, 2 and 3 gives 2, not 3, so the missing uri is
        // reported; this check runs only after the structure has been closed.
        if (3 != (sequentialFields and 3)) {
            throwMissingFieldException(sequentialFields, 3, descriptor)
        }

        return AdSurvey(uriField, typeField)
    }

    override fun serialize(encoder: Encoder, value: AdSurvey) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.uri)
        beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.type)
        beginStructure.endStructure(descriptor)
    }
}
