/*
 * Maps PlayerEvent.PlaybackFinished to an empty structure: encoding opens and closes it with no
 * elements, and decoding consumes it and returns a new event, since the descriptor declares zero
 * elements and the event carries no data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object PlaybackFinishedSerializer : KSerializer<PlayerEvent.PlaybackFinished> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.PlaybackFinished {
        val descriptor = PlaybackFinishedSerializer.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // With sequential decoding there is nothing to read, so the structure is closed at once.
        if (compositeDecoder.decodeSequentially()) {
            compositeDecoder.endStructure(descriptor)
            return PlayerEvent.PlaybackFinished()
        }
        var shouldContinue = true
        while (shouldContinue) {
            // Only the end marker -1 is valid; any element index is input the zero-element
            // descriptor cannot place, so it throws.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return PlayerEvent.PlaybackFinished()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PlaybackFinished) {
        val descriptor = PlaybackFinishedSerializer.descriptor
        // In JSON this writes an empty object, {}.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
