/*
 * Handles PlayerEvent.FullscreenEnabled as an empty structure. The descriptor declares zero
 * elements, and serialize opens and closes a structure with nothing inside. deserialize consumes
 * such a structure and returns a new event instance.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FullscreenEnabledSerializer : KSerializer<PlayerEvent.FullscreenEnabled> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenEnabled {
        decoder.decodeStructure(descriptor) {
            // In sequential mode there is nothing to read. Otherwise the loop accepts only the end
            // marker, so any key that reaches this serializer raises UnknownFieldException.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // The event carries no state, so each successful decode simply produces a fresh instance.
        return PlayerEvent.FullscreenEnabled()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenEnabled) {
        // The empty block still emits the structure's begin and end markers, for example {} in
        // JSON.
        return encoder.encodeStructure(descriptor) {
        }
    }
}
