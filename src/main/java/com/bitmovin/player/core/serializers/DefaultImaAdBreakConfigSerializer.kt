/*
 * Writes an AdBreakBase by copying its six ad break values into a
 * DefaultImaAdBreakConfigSurrogate. The surrogate's generated serializer then produces the actual
 * output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads3.AdBreakBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes through [DefaultImaAdBreakConfigSurrogate]; deserializing is not supported.
 */
internal object DefaultImaAdBreakConfigSerializer : KSerializer<AdBreakBase> {
    /**
     * The descriptor is borrowed from the surrogate, so formats see the same element names and
     * kinds that serialize writes.
     */
    override val descriptor: SerialDescriptor = DefaultImaAdBreakConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdBreakBase) {
        // The arguments are positional, so they must stay in step with the order of the
        // surrogate's constructor parameters.
        DefaultImaAdBreakConfigSurrogate(
            value.replaceContentDuration,
            value.id,
            value.fallbackTags,
            value.position,
            value.skippableAfter,
            value.tag,
        ).let { surrogate ->
            encoder.encodeSerializableValue(DefaultImaAdBreakConfigSurrogate.serializer(), surrogate)
        }
    }

    /**
     * Any format that decodes an AdBreakBase through this serializer fails here.
     */
    override fun deserialize(decoder: Decoder): AdBreakBase {
        throw NotImplementedError("Deserializing DefaultImaAdBreakConfig is not implemented")
    }
}
