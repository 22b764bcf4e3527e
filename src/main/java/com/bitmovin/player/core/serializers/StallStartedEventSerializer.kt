/*
 * Converts the StallStarted player event, which holds no fields, to and from an empty structure
 * whose descriptor declares zero elements. The encoder only opens and closes the structure. The
 * decoder checks that nothing comes before the end of the structure, then creates a fresh
 * StallStarted.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object StallStartedEventSerializer : KSerializer<PlayerEvent.StallStarted> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted", null, 0)

    /**
     * Nothing is written inside the structure, so a format such as JSON produces an empty object.
     */
    override fun serialize(encoder: Encoder, value: com.bitmovin.player.api.event.PlayerEvent.StallStarted) =
        encoder.encodeStructure(descriptor) {
        }

    override fun deserialize(decoder: Decoder): com.bitmovin.player.api.event.PlayerEvent.StallStarted =
        decoder.decodeStructure(descriptor) {
            // The event has no elements, so anything but the end of the structure is unknown
            if (!decodeSequentially()) {
                // In sequential mode no index is read at all; otherwise a single call must return
                // DECODE_DONE, and any element index throws.
                when (val index: kotlin.Int = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> Unit
                    else -> throw UnknownFieldException(index)
                }
            }
            com.bitmovin.player.api.event.PlayerEvent.StallStarted()
        }
}
