/*
 * Converts PlayerEvent.Paused to and from a structure with one Double element, time, at index 0.
 * deserialize reads time either directly or through the index loop and sets bit 0x1 when it does.
 * It throws if that bit is missing, so no event is built without a time. serialize uses the
 * encodeStructure helper, which opens and closes the structure around the single write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PausedSerializer : KSerializer<PlayerEvent.Paused> {
    /**
     * The descriptor is built from the serial name, a count of 1 and the element name "time". Both
     * methods address time as index 0.
     */
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.PlayerEvent.Paused",
        null,
        1,
        "time",
        false,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.Paused {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // time is nullable here only so its absence can be seen. The !! in the return runs after
        // the mask check has already confirmed that time was set.
        var _time: Double? = null
        var _flags = 0
        if (compositeDecoder.decodeSequentially()) {
            _time = compositeDecoder.decodeDoubleElement(descriptor, 0)
            _flags = _flags or 0x1
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        _time = compositeDecoder.decodeDoubleElement(descriptor, 0)
                        _flags = _flags or 0x1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // With no time element, _flags is 0, and 0 and 0x1 is 0, so the missing-field error is
        // thrown before _time!! is reached.
        if (0x1 != (_flags and 0x1)) throwMissingFieldException(_flags, 0x1, descriptor)

        return PlayerEvent.Paused(_time!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Paused) {
        // encodeStructure calls endStructure after the block, so unlike the other serializers
        // there is no explicit end call here.
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, index = 0, value.time)
        }
    }
}
