/*
 * Writes a PlayerWarningCode as a bare integer taken from its value property, under a primitive
 * INT descriptor named PlayerWarningCode. Reading is not supported, so this serializer works in
 * one direction only.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PlayerWarningCodeSerializer : KSerializer<PlayerWarningCode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "PlayerWarningCode",
        PrimitiveKind.INT,
    )

    /**
     * Declared to return Nothing because it always throws the exception built by
     * PlayerHelpers.createNamedBlock.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw PlayerHelpers.createNamedBlock(
            decoder,
            "decoder",
            "Deserialization of PlayerWarningCode not implemented",
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerWarningCode) {
        encoder.encodeInt(value.value)
    }
}
