/*
 * Converts a ScalingModeChanged event to and from a structure with two required ScalingMode
 * elements, "from" at index 0 and "to" at index 1. Each element goes through a simple enum
 * serializer built from ScalingMode.values() on every call. Serialize writes "from" then "to".
 * Deserialize either reads them in that fixed order when the decoder allows sequential decoding,
 * or collects them by index in any order, tracking presence in the bitmask seen0. It then throws
 * if either element is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object ScalingModeChangedSerializer : KSerializer<PlayerEvent.ScalingModeChanged> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged",
        null,
        2,
        "from",
        false,
    ).apply {
        // Marking "to" as non-optional is what makes the decoder require it, matching the mask
        // value 3 checked below.
        addElement("to", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.ScalingModeChanged {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            // The enum serializer's element list follows ScalingMode.values() order, and both the
            // encode and decode paths build it identically, so they agree on how each constant
            // maps.
            val from = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                null,
            )
            val to = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                null,
            )
            compositeDecoder.endStructure(descriptor)
            return PlayerEvent.ScalingModeChanged(from, to)
        } else {
            // Each bit of seen0 marks an element that has been decoded
            var seen0 = 0
            var some0: ScalingMode? = null
            var some1: ScalingMode? = null
            // Elements may arrive in any order here; each branch records its bit, and -1 ends the
            // loop.
            while (true) {
                when (val status = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The previously decoded some0 is passed in, so a duplicate "from" key
                        // replaces or merges with the earlier value.
                        some0 = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                            some0,
                        )
                        seen0 = seen0 or 1
                    }
                    1 -> {
                        some1 = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                            some1,
                        )
                        seen0 = seen0 or 2
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(status)
                }
            }
            compositeDecoder.endStructure(descriptor)
            // With only "to" present, seen0 = 2, 2 and 3 = 2 ≠ 3, so the exception names "from" as
            // missing.
            if (3 != seen0 and 3) {
                throwMissingFieldException(seen0, 3, descriptor)
            }
            // Both values are non-null once the mask check passes, so the !! and the cast only
            // narrow the types.
            return PlayerEvent.ScalingModeChanged(some0!!, some1 as ScalingMode)
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.ScalingModeChanged) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // "from" is encoded before "to" so that sequential decoding, which reads index 0 and then
        // index 1, sees the same order.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
            value.from,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
            value.to,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
