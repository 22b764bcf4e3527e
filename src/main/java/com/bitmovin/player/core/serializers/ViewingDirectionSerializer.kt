/*
 * Maps ViewingDirection to and from ViewingDirectionSurrogate, so the surrogate's generated
 * serializer defines both the encoded shape and the descriptor. Deserialize decodes a surrogate
 * and copies pitch, roll and yaw into a new ViewingDirection. Serialize does the reverse copy
 * before encoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.orientation.ViewingDirection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ViewingDirectionSerializer : KSerializer<ViewingDirection> {
    override val descriptor: SerialDescriptor = ViewingDirectionSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): ViewingDirection {
        // Missing or unknown fields are handled by the surrogate's generated serializer before any
        // values are copied here.
        val surrogate = decoder.decodeSerializableValue(ViewingDirectionSurrogate.serializer())
        return ViewingDirection(
            pitch = surrogate.pitch,
            roll = surrogate.roll,
            yaw = surrogate.yaw,
        )
    }

    /**
     * The same three values are copied in the same order as in deserialize, so a round trip keeps
     * pitch, roll and yaw paired with their names.
     */
    override fun serialize(encoder: Encoder, value: ViewingDirection) =
        encoder.encodeSerializableValue(
            serializer = ViewingDirectionSurrogate.serializer(),
            value = ViewingDirectionSurrogate(
                pitch = value.pitch,
                roll = value.roll,
                yaw = value.yaw,
            ),
        )
}
