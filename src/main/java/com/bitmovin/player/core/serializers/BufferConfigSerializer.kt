/*
 * Reads and writes BufferConfig as a structure of three optional elements: the audio-and-video
 * media-type settings, resolved through a contextual serializer, and two thresholds. On read, any
 * absent element falls back to a default: a fresh BufferMediaTypeConfig, 2.5 or 5.0. On write, an
 * element equal to that default is left out unless the format asks for defaults. The defaults
 * appear in both directions and must be changed together, or a round trip would not reproduce the
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.ContextualSerializer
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

internal object BufferConfigSerializer : KSerializer<BufferConfig> {
    /**
     * ContextualSerializer means the actual BufferMediaTypeConfig serializer is looked up from the
     * format's serializers module at run time.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.buffer.BufferConfig") {
            element(
                "audioAndVideo",
                ContextualSerializer(BufferMediaTypeConfig::class).descriptor,
                isOptional = true,
            )
            element<Double>("startupThreshold", isOptional = true)
            element<Double>("restartThreshold", isOptional = true)
        }

    @Suppress("DEPRECATION")
    override fun deserialize(decoder: Decoder): BufferConfig {
        // Null here means the element was not seen; no bit mask is kept, because every element has
        // a default.
        var audioAndVideo: BufferMediaTypeConfig? = null
        var startupThreshold: Double? = null
        var restartThreshold: Double? = null
        decoder.decodeStructure(descriptor) {
            // Sequential mode assumes all three elements are present and reads them in index
            // order.
            if (decodeSequentially()) {
                audioAndVideo = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(BufferMediaTypeConfig::class),
                )
                startupThreshold = decodeDoubleElement(descriptor, 1)
                restartThreshold = decodeDoubleElement(descriptor, 2)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            audioAndVideo = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(BufferMediaTypeConfig::class),
                                audioAndVideo,
                            )
                        }

                        1 -> startupThreshold = decodeDoubleElement(descriptor, 1)

                        2 -> restartThreshold = decodeDoubleElement(descriptor, 2)

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input holding only restartThreshold 8.0 yields the default media-type config,
        // startupThreshold 2.5 and restartThreshold 8.0.
        return BufferConfig(
            audioAndVideo = audioAndVideo ?: BufferMediaTypeConfig(),
            startupThreshold = startupThreshold ?: 2.5,
            restartThreshold = restartThreshold ?: 5.0,
        )
    }

    override fun serialize(encoder: Encoder, value: BufferConfig) {
        encoder.encodeStructure(descriptor) {
            // The comparison uses equals against a freshly built default, so the element is
            // skipped only when it matches that default and the format does not require defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || value.audioAndVideo != BufferMediaTypeConfig()) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(BufferMediaTypeConfig::class),
                    value.audioAndVideo,
                )
            }
            // Example: startupThreshold 2.5 is omitted and 3.0 is written; the Double comparison
            // is exact, so 2.5000001 is also written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.startupThreshold != 2.5) {
                encodeDoubleElement(descriptor, 1, value.startupThreshold)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.restartThreshold != 5.0) {
                encodeDoubleElement(descriptor, 2, value.restartThreshold)
            }
        }
    }
}
