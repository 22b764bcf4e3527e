/*
 * Converts a MediaTrackRole to and from a structure with three elements: schemeIdUri is required,
 * while value and id are optional nullable strings. Decoding fills local variables either in one
 * sequential pass or by index, sets one bit per element read, and requires only the schemeIdUri
 * bit. Optional elements that are absent stay null. Encoding always writes schemeIdUri, and writes
 * each optional element only when it is non-null or the format asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object MediaTrackRoleSerializer : KSerializer<MediaTrackRole> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.MediaTrackRole", null, 3).apply {
            addElement("schemeIdUri", isOptional = false)
            // Marking value and id optional lets input leave them out, in which case deserialize
            // keeps them null.
            addElement("value", isOptional = true)
            addElement("id", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): MediaTrackRole {
        var schemeIdUri: String? = null
        var value: String? = null
        var id: String? = null
        // Bit mask of the element indices that were read
        var seen = 0

        decoder.beginStructure(descriptor).run {
            if (decodeSequentially()) {
                schemeIdUri = decodeStringElement(descriptor, 0)
                value = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                id = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                // 7 is bits 0, 1 and 2 together, because the sequential path reads all three
                // elements.
                seen = 7
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            schemeIdUri = decodeStringElement(descriptor, i)
                            seen = seen or 1
                        }
                        1 -> {
                            // Nullable decoding accepts an explicit null for this element.
                            value = decodeNullableSerializableElement(descriptor, i, String.serializer(), value)
                            seen = seen or 2
                        }
                        2 -> {
                            id = decodeNullableSerializableElement(descriptor, i, String.serializer(), id)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            endStructure(descriptor)

            // Only bit 0 is checked. Input with schemeIdUri and id gives seen = 1 or 4 = 5, and 5
            // and 1 = 1 passes with value left null. Input with only value gives seen = 2, and the
            // exception names schemeIdUri as missing.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            return MediaTrackRole(
                schemeIdUri = schemeIdUri as String,
                value = value,
                id = id,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: MediaTrackRole) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.schemeIdUri)
            // A null value is skipped unless shouldEncodeElementDefault returns true for this
            // format. By default the key is left out instead of being written as null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.id)
            }
            endStructure(descriptor)
        }
    }
}
