/*
 * Maps a PlayerEvent.VrViewingDirectionChanged to an empty structure and back. The descriptor has
 * no elements, so serialize opens and closes the structure with nothing in it. deserialize only
 * checks that the input holds no elements, then builds a new event with no arguments.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
object VrViewingDirectionChangedSerializer : KSerializer<PlayerEvent.VrViewingDirectionChanged> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChanged) {
        // The empty block still opens and closes a structure, so the output is an empty structure,
        // such as {} in JSON, rather than nothing.
        encoder.encodeStructure(descriptor) {}
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VrViewingDirectionChanged {
        val composite = decoder.beginStructure(descriptor)
        // When the decoder is not sequential, one index request suffices, since the first element
        // found, if any, is rejected.
        if (!composite.decodeSequentially()) {
            // The event has no elements, so any index other than DECODE_DONE is unknown
            val index = composite.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Nothing from the input reaches the event.
        return PlayerEvent.VrViewingDirectionChanged()
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0)
}
