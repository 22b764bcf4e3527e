/*
 * Converts VrViewingWindowConfig to and from a structure of four optional doubles: maxPitch,
 * maxYaw, minPitch and minYaw. Decoding starts from the defaults 90, 360, -90 and 0 and overwrites
 * only the elements present in the input. Encoding leaves out elements equal to those same
 * defaults, so the defaults in deserialize and serialize must stay identical.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VrViewingWindowConfigSerializer : KSerializer<VrViewingWindowConfig> {

    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.vr.VrViewingWindowConfig",
        null,
        4,
    ).apply {
        // Indices 0 to 3 assigned here are the ones both decoding and encoding use.
        addElement("maxPitch", isOptional = true)
        addElement("maxYaw", isOptional = true)
        addElement("minPitch", isOptional = true)
        addElement("minYaw", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): VrViewingWindowConfig = decoder.decodeStructure(descriptor) {
        var maxPitch = 90.0
        var maxYaw = 360.0
        var minPitch = -90.0
        var minYaw = 0.0
        // Sequential formats supply all four values in declaration order, so on this path every
        // default is replaced.
        if (decodeSequentially()) {
            maxPitch = decodeDoubleElement(descriptor, 0)
            maxYaw = decodeDoubleElement(descriptor, 1)
            minPitch = decodeDoubleElement(descriptor, 2)
            minYaw = decodeDoubleElement(descriptor, 3)
        } else {
            loop@ while (true) {
                // For example, {"maxYaw":180.0} yields index 1 and then DECODE_DONE, giving
                // VrViewingWindowConfig(90.0, 180.0, -90.0, 0.0).
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> maxPitch = decodeDoubleElement(descriptor, index)
                    1 -> maxYaw = decodeDoubleElement(descriptor, index)
                    2 -> minPitch = decodeDoubleElement(descriptor, index)
                    3 -> minYaw = decodeDoubleElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Arguments are passed by position in the order maxPitch, maxYaw, minPitch, minYaw.
        VrViewingWindowConfig(maxPitch, maxYaw, minPitch, minYaw)
    }

    // Values equal to their defaults are only written when the format asks for defaults.
    override fun serialize(encoder: Encoder, value: VrViewingWindowConfig) = encoder.encodeStructure(descriptor) {
        // compareTo is used instead of != because it treats -0.0 as different from 0.0 and NaN as
        // equal to NaN. So a minYaw of -0.0 is still written, even though -0.0 != 0.0 would be
        // false.
        if (shouldEncodeElementDefault(descriptor, 0) || value.maxPitch.compareTo(90.0) != 0) {
            encodeDoubleElement(descriptor, 0, value.maxPitch)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.maxYaw.compareTo(360.0) != 0) {
            encodeDoubleElement(descriptor, 1, value.maxYaw)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.minPitch.compareTo(-90.0) != 0) {
            encodeDoubleElement(descriptor, 2, value.minPitch)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.minYaw.compareTo(0.0) != 0) {
            encodeDoubleElement(descriptor, 3, value.minYaw)
        }
    }
}
