/*
 * Reads and writes PlayerEvent.TimeShifted. Every decode returns a new instance, because no
 * element is ever read from the input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes [PlayerEvent.TimeShifted] as a structure without any elements.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TimeShiftedSerializer : KSerializer<PlayerEvent.TimeShifted> {

    /**
     * The descriptor declares zero elements, so any element index the decoder reports is unknown.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShifted", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShifted {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Outside sequential mode, the decoder is polled until DECODE_DONE. Any index it reports
        // is rejected with UnknownFieldException.
        if (!compositeDecoder.decodeSequentially()) {
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow beginStructure even when nothing was read, so the format can
        // consume the end of the structure.
        compositeDecoder.endStructure(descriptor)

        return PlayerEvent.TimeShifted()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShifted) {
        // Opening and immediately closing the structure writes an empty object in formats such as
        // JSON, that is {}.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
