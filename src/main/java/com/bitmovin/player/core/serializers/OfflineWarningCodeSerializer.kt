/*
 * Encodes an OfflineWarningCode as its bare integer value, so it appears as a plain number rather
 * than an object. Decoding always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OfflineWarningCodeSerializer : KSerializer<OfflineWarningCode> {
    /**
     * The descriptor is a primitive INT, matching the single encodeInt call that serialize makes.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OfflineWarningCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OfflineWarningCode) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        // With return type Nothing, each call ends by throwing the exception built here.
        throw PlayerHelpers.createNamedBlock(
            decoder,
            "decoder",
            "Deserialization of OfflineWarningCode not implemented",
        )
    }
}
