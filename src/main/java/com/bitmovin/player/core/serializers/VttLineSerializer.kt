/*
 * Writes a VttLine as either a float line number or the string "auto", and does not read one back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.media.subtitle.vtt.VttLine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VttLineSerializer : KSerializer<VttLine> {
    override fun serialize(encoder: Encoder, value: VttLine) {
        // LineValue writes its number as a float, and every other VttLine writes "auto", so the
        // output kind depends on the subtype.
        when (value) {
            is VttLine.LineValue -> encoder.encodeFloat(value.number)
            else -> encoder.encodeString("auto")
        }
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing VttLine not implemented")
    }

    /**
     * The descriptor is reused from VttLine's own generated serializer.
     */
    override val descriptor: SerialDescriptor = VttLine.serializer().descriptor
}
