/*
 * Reads and writes the dropped-video-frames player event as two required elements: an Int frame
 * count at index 0 and a Double elapsed time at index 1. Decoding accepts either sequential or
 * index-driven input, notes each element in a bit mask and throws if either is missing. Encoding
 * always writes both in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

internal object DroppedVideoFramesSerializer : KSerializer<PlayerEvent.DroppedVideoFrames> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames",
        null,
        2,
        "droppedFrames",
        false,
    )
        .apply {
            addElement("elapsedTime")
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.DroppedVideoFrames) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): PlayerEvent.DroppedVideoFrames {
        // Bit 0 marks droppedFrames as read and bit 1 marks elapsedTime. The zero initial values
        // are never returned, because a missing element throws below.
        var bitMask = 0b0

        var droppedFrames = 0
        var elapsedTime = 0.0

        decoder.beginStructure(DroppedVideoFramesSerializer.descriptor).run {
            // Sequential input delivers both elements in order, so the mask is set to 0b11
            // directly.
            if (decodeSequentially()) { // sequential decoding protocol
                droppedFrames = decodeIntElement(descriptor, 0)
                elapsedTime = decodeDoubleElement(descriptor, 1)
                bitMask = 0b11
            } else {
                while (true) {
                    // Elements may come in any order, and an unknown index throws rather than
                    // being skipped.
                    when (val index = decodeElementIndex(DroppedVideoFramesSerializer.descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            droppedFrames = decodeIntElement(descriptor, 0)
                            bitMask = bitMask or 0b1
                        }
                        1 -> {
                            elapsedTime = decodeDoubleElement(descriptor, 1)
                            bitMask = bitMask or 0b10
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(DroppedVideoFramesSerializer.descriptor)

            // Example: input holding only droppedFrames gives mask 0b01, and 0b01 and 0b11 differs
            // from 0b11, so this throws.
            if (bitMask and 0b11 != 0b11) {
                throwMissingFieldException(bitMask, 0b11, descriptor)
            }
            // The arguments are positional, so the frame count must stay first and the elapsed
            // time second.
            return PlayerEvent.DroppedVideoFrames(droppedFrames, elapsedTime)
        }
    }

    private fun encode(encoder: Encoder, value: PlayerEvent.DroppedVideoFrames) {
        encoder.beginStructure(descriptor).run {
            encodeIntElement(descriptor, 0, value.droppedFrames)
            encodeDoubleElement(descriptor, 1, value.elapsedTime)
            endStructure(descriptor)
        }
    }
}
