/*
 * Hand-written kotlinx.serialization serializer for the CastPaused player event, which carries no
 * fields. It writes an empty structure and reads one back, rejecting any element it finds.
 * Encoding and decoding both open and close a structure over the same zero-element descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object CastPausedSerializer : KSerializer<PlayerEvent.CastPaused> {
    /**
     * With zero elements, the only index a well-formed input can report is -1, which means end of
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPaused", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.CastPaused {
        var local: Int = -1
        val desc: SerialDescriptor = descriptor
        val inp: CompositeDecoder = decoder.beginStructure(desc)
        // Sequential decoders read elements in descriptor order without asking for indices. There
        // are none here, so the structure is closed at once.
        if (inp.decodeSequentially()) {
            inp.endStructure(desc)
            return PlayerEvent.CastPaused()
        }

        var input = true
        // The loop stops when the decoder reports -1. Any other index, such as 0, throws
        // UnknownFieldException because the event has no fields.
        while (input && inp.decodeElementIndex(desc).also { local = it } != -1) {
            throw UnknownFieldException(local)
        }
        inp.endStructure(desc)
        return PlayerEvent.CastPaused()
    }

    /**
     * Only the begin and end of the structure are emitted, for example {} in JSON.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPaused) {
        val desc: SerialDescriptor = descriptor
        val out: CompositeEncoder = encoder.beginStructure(desc)
        out.endStructure(desc)
    }
}
