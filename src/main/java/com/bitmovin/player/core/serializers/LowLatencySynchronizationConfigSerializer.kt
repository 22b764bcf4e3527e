/*
 * Converts LowLatencySynchronizationConfig to and from a structure of three elements: two doubles
 * with defaults (playbackRateThreshold 1.0 and seekThreshold 4.0) and a required float,
 * playbackRate. deserialize tracks which elements arrived in a bit mask. It fails only when
 * playbackRate is missing, and substitutes the defaults for thresholds that are absent. serialize
 * skips a threshold equal to its default unless the encoder asks for defaults. The constants 1.0
 * and 4.0 appear in the initial values, the construction and the encoding checks, so all of these
 * must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.core.serialization.DescriptorFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LowLatencySynchronizationConfigSerializer : KSerializer<LowLatencySynchronizationConfig> {
    /**
     * Indices follow this order: playbackRateThreshold is 0, seekThreshold is 1 and playbackRate
     * is 2. The optional flags are true exactly for the two elements that have defaults.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.live.LowLatencySynchronizationConfig",
        null,
        3,
        "playbackRateThreshold",
        true,
    ).apply {
        addElement("seekThreshold", true)
        addElement("playbackRate", false)
    }

    override fun deserialize(decoder: Decoder): LowLatencySynchronizationConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // These initial values match the defaults. playbackRate's 0f is never returned, because a
        // missing playbackRate throws before construction.
        var playbackRateThreshold = 1.0
        var seekThreshold = 4.0
        var playbackRate = 0f
        var mutability = 0
        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order
            playbackRateThreshold = compositeDecoder.decodeDoubleElement(
                descriptor = descriptor,
                index = 0,
            )
            seekThreshold = compositeDecoder.decodeDoubleElement(
                descriptor = descriptor,
                index = 1,
            )
            playbackRate = compositeDecoder.decodeFloatElement(
                descriptor = descriptor,
                index = 2,
            )
            // All three bits are set, since sequential formats supply every element in order.
            mutability = 0b111
        } else {
            do {
                // Index n sets bit 1 shl n, so index 0 sets 0b1, index 1 sets 0b10 and index 2
                // sets 0b100. A repeated index overwrites the earlier value.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        playbackRateThreshold = compositeDecoder.decodeDoubleElement(
                            descriptor = descriptor,
                            index = index,
                        )
                        mutability = mutability or 0b1
                    }
                    1 -> {
                        seekThreshold = compositeDecoder.decodeDoubleElement(
                            descriptor = descriptor,
                            index = index,
                        )
                        mutability = mutability or 0b10
                    }
                    2 -> {
                        playbackRate = compositeDecoder.decodeFloatElement(
                            descriptor = descriptor,
                            index = index,
                        )
                        mutability = mutability or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            } while (true)
        }
        compositeDecoder.endStructure(descriptor)

        // Only playbackRate is required. For example, input holding just seekThreshold gives mask
        // 0b10, and 0b10 and 0b100 is 0, so the error names "playbackRate".
        if ((mutability and 0b100) != 0b100) {
            throwMissingFieldException(mutability, 0b100, descriptor)
        }

        // Defaults are chosen from the mask rather than from the locals. For example, mask 0b100
        // with playbackRate 1.2 yields thresholds 1.0 and 4.0 with rate 1.2.
        return LowLatencySynchronizationConfig(
            playbackRateThreshold = if ((mutability and 0b1) != 0b1) 1.0 else playbackRateThreshold,
            seekThreshold = if ((mutability and 0b10) != 0b10) 4.0 else seekThreshold,
            playbackRate = playbackRate,
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencySynchronizationConfig) {
        encoder.encodeStructure(descriptor) {
            // A threshold equal to 1.0 is omitted unless defaults are requested. Decoding then
            // restores 1.0, so the value survives the round trip.
            if (shouldEncodeElementDefault(descriptor, 0) || value.playbackRateThreshold.compareTo(1.0) != 0) {
                encodeDoubleElement(
                    descriptor = descriptor,
                    index = 0,
                    value = value.playbackRateThreshold,
                )
            }
            // The same rule applies to seekThreshold with its default of 4.0, which must match the
            // 4.0 used in deserialize.
            if (shouldEncodeElementDefault(descriptor, 1) || value.seekThreshold.compareTo(4.0) != 0) {
                encodeDoubleElement(
                    descriptor = descriptor,
                    index = 1,
                    value = value.seekThreshold,
                )
            }
            // playbackRate has no default, so it is always written. Output from this method
            // therefore always passes the required-bit check in deserialize.
            encodeFloatElement(
                descriptor = descriptor,
                index = 2,
                value = value.playbackRate,
            )
        }
    }
}
