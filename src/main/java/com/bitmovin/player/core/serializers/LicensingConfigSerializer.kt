/*
 * Serializes LicensingConfig as a structure with one optional Int element, "delay", which falls
 * back to 0. Decoding starts from that default and overwrites it only when the element is present.
 * Encoding leaves the element out when it equals 0, unless the format asks for defaults to be
 * written. The default in deserialize must stay equal to the value that serialize compares with,
 * or round trips will change the delay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.LicensingConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LicensingConfigSerializer : KSerializer<LicensingConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.LicensingConfig", null, 1).apply {
            // The true flag marks delay as optional, so input without it still decodes.
            addElement("delay", true)
        }

    override fun deserialize(decoder: Decoder): LicensingConfig {
        // This is the value used when delay is absent, and it matches the 0 that serialize
        // compares against.
        var delay = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                delay = decodeIntElement(descriptor, 0)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        // If delay appears more than once, the last value read wins.
                        0 -> delay = decodeIntElement(descriptor, index)
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }

        return LicensingConfig(delay = delay)
    }

    override fun serialize(encoder: Encoder, value: LicensingConfig) {
        encoder.encodeStructure(descriptor) {
            // For example, a delay of 0 in a format that skips defaults writes an empty structure,
            // which decodes back to 0 through the default in deserialize. A delay of 5 is always
            // written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.delay != 0) {
                encodeIntElement(descriptor, 0, value.delay)
            }
        }
    }
}
