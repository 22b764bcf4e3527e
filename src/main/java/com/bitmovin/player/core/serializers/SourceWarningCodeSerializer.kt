/*
 * Writes a SourceWarningCode as a bare integer taken from its value property. The INT primitive
 * descriptor tells formats to expect a number rather than an object.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceWarningCodeSerializer : KSerializer<SourceWarningCode> {
    /**
     * Formats and schema tools see this type under the serial name "SourceWarningCode".
     */
    override val descriptor = PrimitiveSerialDescriptor("SourceWarningCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: SourceWarningCode) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of SourceWarningCode not implemented")
    }
}
