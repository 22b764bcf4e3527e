/*
 * Encodes a RenderFirstFrame event as a structure with no elements. When decoding, it returns a
 * new event after checking that the input holds no elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object RenderFirstFrameSerializer : KSerializer<PlayerEvent.RenderFirstFrame> {
    /**
     * Zero elements means that every element index the decoder reports is unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.RenderFirstFrame {
        val desc = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(desc)
        // Only the non-sequential path reads indices. -1 ends the structure at once, and anything
        // else falls through the empty else branch to the UnknownFieldException, so the loop never
        // completes a second pass.
        if (!compositeDecoder.decodeSequentially()) {
            loop@while (true) {
                val idx = compositeDecoder.decodeElementIndex(desc)
                when (idx) {
                    -1 -> break@loop
                    else -> {}
                }
                throw UnknownFieldException(idx)
            }
        }
        compositeDecoder.endStructure(desc)

        return PlayerEvent.RenderFirstFrame()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.RenderFirstFrame) {
        // Nothing is written between begin and end, which matches the zero-element descriptor.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
