/*
 * Encodes an ImaAdBreakImpl by copying its fields into an ImaAdBreakSurrogate and handing that to
 * the surrogate's generated serializer, so the output has the surrogate's shape. The file-level
 * suppressions allow access to otherwise invisible members, and the opt-ins enable internal and
 * experimental serialization APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads3.ImaAdBreakImpl
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Only serialization is supported; ad breaks are written through ImaAdBreakSurrogate.
internal object DefaultImaAdBreakSerializer : KSerializer<ImaAdBreakImpl> {

    /**
     * The descriptor must match the surrogate's, since serialize writes a surrogate value.
     */
    override val descriptor: SerialDescriptor = ImaAdBreakSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): ImaAdBreakImpl { throw NotImplementedError("Deserializing DefaultImaAdBreak is not implemented") }

    override fun serialize(encoder: Encoder, value: ImaAdBreakImpl) {
        encoder.encodeSerializableValue(
            ImaAdBreakSurrogate.serializer(),
            value.run {
                // The arguments are positional, so their order must follow the surrogate
                // constructor's parameter order.
                ImaAdBreakSurrogate(
                    replaceContentDuration,
                    id,
                    scheduleTime,
                    fallbackTags,
                    position,
                    skippableAfter,
                    tag,
                    currentFallbackIndex,
                    ads
                )
            }
        )
    }
}
