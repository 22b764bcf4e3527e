/*
 * Writes an OfflineErrorCode as the bare Int held in its value property, so the output carries
 * only that number; reading one back throws instead of returning a code.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.OfflineErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineErrorCodeSerializer : KSerializer<OfflineErrorCode> {
    /**
     * The INT kind must match the encodeInt call in serialize, because formats read the descriptor
     * to know what shape of value is written.
     */
    override val descriptor = PrimitiveSerialDescriptor("OfflineErrorCode", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Nothing =
        throw NotImplementedError("Deserialization of OfflineErrorCode not implemented")

    override fun serialize(encoder: Encoder, value: OfflineErrorCode) {
        encoder.encodeInt(value.value)
    }
}
