/*
 * Serializes a DvrWindowExceeded event as a structure with no elements and rebuilds it as a fresh
 * instance, so no event data survives a round trip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object DvrWindowExceededSerializer : kotlinx.serialization.KSerializer<PlayerEvent.DvrWindowExceeded> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PlayerEvent.DvrWindowExceeded {
        val desc = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(desc)
        // With zero elements, sequential mode has nothing to read. Otherwise the loop runs at most
        // once: it ends on -1, the decoder's end marker, and throws UnknownFieldException for any
        // other index, since no index is valid.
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

        return PlayerEvent.DvrWindowExceeded()
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PlayerEvent.DvrWindowExceeded) {
        // Opening and immediately closing the structure writes only its boundaries, giving the
        // same empty shape that deserialize reads.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
