/*
 * Writes a PlayerErrorCode as its bare integer value; reading one back is not supported.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PlayerErrorCodeSerializer : KSerializer<PlayerErrorCode> {
    override fun serialize(encoder: Encoder, value: PlayerErrorCode) {
        // Only the numeric value is written, so the output is a plain number rather than a
        // structure.
        encoder.encodeInt(value.value)
    }

    /**
     * Always throws; the Nothing return type still satisfies KSerializer<PlayerErrorCode>.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of PlayerErrorCode not implemented")
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PlayerErrorCode", PrimitiveKind.INT)
}
