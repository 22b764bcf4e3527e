/*
 * Converts the FullscreenDisabled event to and from an empty structure. Writing emits nothing
 * between the structure's start and end. Reading rejects any element the format reports, then
 * returns a new event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object FullscreenDisabledSerializer : KSerializer<PlayerEvent.FullscreenDisabled> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled")

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenDisabled {
        decoder.decodeStructure(descriptor) {
            // Only the indexed path needs a check. A format decoding sequentially has no elements
            // to read here.
            if (!decodeSequentially()) {
                // The event has no elements, so any index is unknown
                val index = decodeElementIndex(descriptor)
                // A single index lookup is enough, because with zero elements anything other than
                // DECODE_DONE is unknown.
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        return PlayerEvent.FullscreenDisabled()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenDisabled) {
        // The empty block still opens and closes a structure, so formats emit an empty object
        // rather than nothing.
        encoder.encodeStructure(descriptor) {}
    }
}
