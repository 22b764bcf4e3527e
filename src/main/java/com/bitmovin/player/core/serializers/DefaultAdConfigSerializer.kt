/*
 * Writes a DefaultAdConfig by copying its replaceContentDuration into a DefaultAdConfigSurrogate
 * and delegating to the surrogate's serializer. Reading is not supported.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ad.DefaultAdConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultAdConfigSerializer : KSerializer<DefaultAdConfig> {

    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize
     * actually emits.
     */
    override val descriptor: SerialDescriptor = DefaultAdConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DefaultAdConfig {
        // Every attempt to decode a DefaultAdConfig fails with NotImplementedError.
        throw NotImplementedError("Deserializing DefaultAdConfig is not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultAdConfig) {
        DefaultAdConfigSurrogate(value.replaceContentDuration)
            .let { encoder.encodeSerializableValue(DefaultAdConfigSurrogate.serializer(), it) }
    }
}
