/*
 * Converts PlayerEvent.VideoSizeChanged to and from a structure of width and height as Int and
 * aspectRatio as Float. deserialize collects each element into a local default and records it in a
 * bit mask, then refuses to build the event unless all three bits are set, so the zero defaults
 * never reach the constructor. serialize writes the same three indexes in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoSizeChangedSerializer : KSerializer<PlayerEvent.VideoSizeChanged> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        PlayerEvent.VideoSizeChanged::class.qualifiedName!!
    ) {
        // Declaration order fixes indexes 0, 1 and 2, which deserialize matches on and serialize
        // writes; both methods must change together with this list.
        element<Int>("width")
        element<Int>("height")
        element<Float>("aspectRatio")
    }

    override fun deserialize(
        decoder: Decoder
    ): PlayerEvent.VideoSizeChanged {
        var width = 0
        var height = 0
        var aspectRatio = 0f
        // Bit mask of the elements that were decoded
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // Sequential decoders deliver all elements in order, so all three are read by index
            // and the mask is set to 7 (binary 111) at once.
            if (decodeSequentially()) {
                width = decodeIntElement(descriptor, 0)
                height = decodeIntElement(descriptor, 1)
                aspectRatio = decodeFloatElement(descriptor, 2)
                seenElements = 7
            } else {
                while (true) {
                    // Elements may arrive in any order or be absent; each branch sets its own bit,
                    // 1 for width, 2 for height, 4 for aspectRatio.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            width = decodeIntElement(descriptor, 0)
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            height = decodeIntElement(descriptor, 1)
                            seenElements = seenElements or 2
                        }
                        2 -> {
                            aspectRatio = decodeFloatElement(descriptor, 2)
                            seenElements = seenElements or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with width and aspectRatio only leaves mask 1 or 4 = 5; 5 and 7 is 5, not
        // 7, so the exception names height as missing.
        if (seenElements and 7 != 7) {
            throwMissingFieldException(seenElements, 7, descriptor)
        }

        return PlayerEvent.VideoSizeChanged(width, height, aspectRatio)
    }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.VideoSizeChanged
    ) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.width)
        encodeIntElement(descriptor, 1, value.height)
        encodeFloatElement(descriptor, 2, value.aspectRatio)
    }
}
