/*
 * Converts the ad-click event to and from any kotlinx.serialization format as a structure with one
 * string element, clickThroughUrl, at index 0. Decoding records in a bit mask whether that element
 * was read. It fails with a missing-field error when the element was not read, so the element is
 * required even though its value may be null. Encoding always writes the element, null included,
 * so whatever this serializer writes can be read back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdClickedSerializer : KSerializer<PlayerEvent.AdClicked> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdClicked",
        null,
        1,
    ).apply {
        // false marks the element as not optional, and the missing-field check in deserialize
        // enforces that.
        addElement("clickThroughUrl", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdClicked {
        var clickThroughUrl: String? = null
        // Bit mask of the elements read so far
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode the format promises every element in descriptor order, so the
            // single element is read directly and marked as seen without consulting indices.
            if (decodeSequentially()) {
                clickThroughUrl = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                seenElements = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            clickThroughUrl = decodeNullableSerializableElement(descriptor, 0, String.serializer(), clickThroughUrl)
                            seenElements = seenElements or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // A mask of 1 means element 0 was read; input without clickThroughUrl leaves 0 here and
        // throws.
        if ((seenElements and 1) != 1) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }
        return PlayerEvent.AdClicked(clickThroughUrl)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdClicked) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickThroughUrl)
    }
}
