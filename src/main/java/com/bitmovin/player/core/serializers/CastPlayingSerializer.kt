/*
 * Converts the argument-free PlayerEvent.CastPlaying event to and from an empty structure, such as
 * {} in JSON, and recreates it with its no-argument constructor. With no elements in the
 * descriptor, any field met while decoding raises an error instead of being ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object CastPlayingSerializer : KSerializer<PlayerEvent.CastPlaying> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        PlayerEvent.CastPlaying::class.qualifiedName!!
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.CastPlaying {
        // A sequential decoder has nothing to deliver; otherwise one decodeElementIndex call must
        // return DECODE_DONE, and any element index it reports throws UnknownFieldException.
        decoder.decodeStructure(descriptor) {
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        return PlayerEvent.CastPlaying()
    }

    /**
     * Writes just the start and end of the structure, so no data from value is emitted.
     */
    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.CastPlaying
    ) = encoder.encodeStructure(descriptor) { }
}
