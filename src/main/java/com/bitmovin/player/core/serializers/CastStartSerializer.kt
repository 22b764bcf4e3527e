/*
 * Serializes PlayerEvent.CastStart as an empty structure, since the event carries no fields.
 * Decoding consumes that structure, throws on any element index the decoder reports, and then
 * builds a fresh event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object CastStartSerializer : KSerializer<PlayerEvent.CastStart> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStart")

    /**
     * Opening and closing an empty structure, rather than writing nothing, gives formats such as
     * JSON an empty object that deserialize can read back.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStart) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStart {
        decoder.decodeStructure(descriptor) {
            while (true) {
                // The descriptor has no elements, so any index other than DECODE_DONE throws
                // UnknownFieldException; whether unknown keys reach this point depends on the
                // format's own settings.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return PlayerEvent.CastStart()
    }
}
