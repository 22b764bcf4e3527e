/*
 * Encodes a VttPosition as a bare primitive rather than a structure. A PositionValue becomes its
 * float number, and every other kind becomes the string auto.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.media.subtitle.vtt.VttPosition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VttPositionSerializer : KSerializer<VttPosition> {

    override val descriptor: SerialDescriptor = VttPosition.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing =
        throw NotImplementedError("Deserializing VttPosition not implemented")

    override fun serialize(encoder: Encoder, value: VttPosition) {
        encoder.apply {
            // For example, a PositionValue with number 50.0 is written as 50.0, while any other
            // VttPosition is written as "auto". Readers of the output must accept either a number
            // or a string here.
            when (value) {
                is VttPosition.PositionValue -> encodeFloat(value.number)
                else -> encodeString("auto")
            }
        }
    }
}
