// UnknownFieldException is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [PlayerEvent.TimeShift], holding its position and target.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TimeShiftEventSerializer : KSerializer<PlayerEvent.TimeShift> {
    /**
     * Two required doubles: position at index 0 and target at index 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.TimeShift",
        null,
        2,
    ).apply {
        addElement("position", false)
        addElement("target", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShift {
        // The 0.0 starting values are never returned, because the mask check below throws unless
        // both doubles were read.
        var position: Double = 0.0
        var target: Double = 0.0
        var readMask = 0
        decoder.decodeStructure(descriptor) {
            // Sequential formats give both doubles in order, so the mask is set to 3 without
            // per-element bookkeeping.
            if (decodeSequentially()) {
                position = decodeDoubleElement(descriptor, 0)
                target = decodeDoubleElement(descriptor, 1)
                readMask = 3
            } else {
                do {
                    // Otherwise indices arrive in any order. A repeated key overwrites the earlier
                    // double, DECODE_DONE ends the loop, and any other index throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            position = decodeDoubleElement(descriptor, 0)
                            readMask = readMask or 1
                        }
                        1 -> {
                            target = decodeDoubleElement(descriptor, 1)
                            readMask = readMask or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                } while (true)
            }
        }
        // For example, input holding only position 12.5 leaves mask 1, and 1 and 3 is 1. A
        // missing-field error then names target instead of the method returning target 0.0.
        if ((readMask and 3) != 3) {
            throwMissingFieldException(readMask, 3, descriptor)
        }
        // position and target pass straight through in constructor order, the same order serialize
        // writes them.
        return PlayerEvent.TimeShift(position, target)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShift) {
        encoder.encodeStructure(descriptor) {
            // Both values are always written, even when zero, since the elements are required on
            // read.
            encodeDoubleElement(descriptor, 0, value.position)
            encodeDoubleElement(descriptor, 1, value.target)
        }
    }
}
