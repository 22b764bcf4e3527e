/*
 * Writes an AdvertisingConfig by copying its schedule and imaUiElements into an
 * AdvertisingConfigSurrogate and encoding that with the surrogate's generated serializer. Reading
 * is not supported: deserialize always throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AdvertisingConfigSerializer : KSerializer<AdvertisingConfig> {
    /**
     * Reusing the surrogate's descriptor means the declared shape matches exactly what serialize
     * encodes.
     */
    override val descriptor: SerialDescriptor = AdvertisingConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdvertisingConfig) {
        val surrogate = with(value) {
            // schedule is wrapped in ScheduleSurrogate so that it too is written in its surrogate
            // form.
            AdvertisingConfigSurrogate(ScheduleSurrogate(schedule), imaUiElements)
        }
        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        // With return type Nothing, every call ends by throwing what
        // PlayerHelpers.createNamedBlock builds.
        throw PlayerHelpers.createNamedBlock(decoder, "decoder", "Deserializing AdvertisingConfig not implemented")
    }
}
