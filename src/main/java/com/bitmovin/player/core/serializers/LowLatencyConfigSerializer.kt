/*
 * Hand-written serializer for LowLatencyConfig, where all three elements are optional and have
 * fixed defaults. The defaults are a target latency of 3.0, a catch-up config with playback rate
 * 1.2f, and a fallback config with 0.95f. Serialize omits any element equal to its default unless
 * the encoder asks for defaults. Deserialize starts from the same defaults and overrides only the
 * elements present. Both methods must keep these three defaults identical, or an omitted value
 * would decode differently from what was encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object LowLatencyConfigSerializer : KSerializer<LowLatencyConfig> {
    /**
     * The two sync configs use a ContextualSerializer, so their actual serializer comes from the
     * format's serializers module at runtime. Encoding or decoding them fails if none is
     * registered there.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.live.LowLatencyConfig") {
        element<Double>("targetLatency", isOptional = true)
        element(
            "catchupConfig",
            ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
        element(
            "fallbackConfig",
            ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencyConfig) {
        encoder.encodeStructure(descriptor) {
            // The element is written if the encoder is set to encode defaults or the value differs
            // from 3.0. For example, 3.0 with defaults off is left out and comes back as 3.0 on
            // decode.
            if (shouldEncodeElementDefault(
                    descriptor,
                    0,
                ) || value.targetLatency != 3.0
            ) {
                encodeDoubleElement(descriptor, 0, value.targetLatency)
            }
            // Omission relies on != against a freshly built instance, so it depends on how
            // LowLatencySynchronizationConfig implements equals.
            if (shouldEncodeElementDefault(descriptor, 1) || value.catchupConfig != LowLatencySynchronizationConfig(playbackRate = 1.2f)) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                    value.catchupConfig,
                )
            }
            // Same rule as the catch-up config, with the 0.95f default.
            if (shouldEncodeElementDefault(descriptor, 2) || value.fallbackConfig != LowLatencySynchronizationConfig(playbackRate = 0.95f)) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                    value.fallbackConfig,
                )
            }
        }
    }

    /**
     * There is no missing-field check because every element is optional. An empty object decodes
     * to all three defaults.
     */
    override fun deserialize(decoder: Decoder): LowLatencyConfig {
        var targetLatency = 3.0
        var catchupConfig = LowLatencySynchronizationConfig(playbackRate = 1.2f)
        var fallbackConfig = LowLatencySynchronizationConfig(playbackRate = 0.95f)
        // Bit i records that element i was read, and the return below uses it to choose between
        // the decoded value and the default.
        var seenFields = 0b000

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index beyond 2 throws instead of being ignored.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        targetLatency = decodeDoubleElement(descriptor, 0)
                        seenFields = seenFields or (1 shl 0)
                    }
                    1 -> {
                        catchupConfig = decodeSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                        )
                        seenFields = seenFields or (1 shl 1)
                    }
                    2 -> {
                        fallbackConfig = decodeSerializableElement(
                            descriptor,
                            2,
                            ContextualSerializer(LowLatencySynchronizationConfig::class, null, emptyArray()),
                        )
                        seenFields = seenFields or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Elements that were not present fall back to their defaults
        return LowLatencyConfig(
            if (seenFields and (1 shl 0) == 0) 3.0 else targetLatency,
            if (seenFields and (1 shl 1) == 0) LowLatencySynchronizationConfig(playbackRate = 1.2f) else catchupConfig,
            if (seenFields and (1 shl 2) == 0) LowLatencySynchronizationConfig(playbackRate = 0.95f) else fallbackConfig,
        )
    }
}
