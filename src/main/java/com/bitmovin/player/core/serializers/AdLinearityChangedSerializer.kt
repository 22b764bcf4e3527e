/*
 * Converts PlayerEvent.AdLinearityChanged to and from a structure with one boolean element,
 * isLinear, at index 0. serialize writes that element between beginStructure and endStructure.
 * deserialize reads it either in one sequential pass or through an index loop, records it in a bit
 * mask and throws if it never appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdLinearityChangedSerializer : KSerializer<PlayerEvent.AdLinearityChanged> {
    override val descriptor: SerialDescriptor = PlayerHelpers.createElement(
        "com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged",
        null,
        1,
        "isLinear",
        false,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.AdLinearityChanged {
        var isLinear = false
        // Bit mask of the elements read; bit value 1 is set once index 0 has been decoded.
        var seen1 = 0
        val dec = decoder.beginStructure(descriptor)
        // When the format reports sequential decoding, elements arrive in descriptor order, so the
        // index loop is skipped and the single element is read directly.
        if (dec.decodeSequentially()) {
            isLinear = dec.decodeBooleanElement(descriptor, 0)
            seen1 = seen1 or 1
        } else {
            var readAll = true
            loop@ while (readAll) {
                // A return of -1 means the structure has no more elements and ends the loop; any
                // index other than 0 or -1 throws UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        isLinear = dec.decodeBooleanElement(descriptor, 0)
                        seen1 = seen1 or 1
                    }

                    -1 -> {
                        readAll = false
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Input without isLinear leaves seen1 at 0, and 0 and 1 is 0, which differs from 1, so a
        // missing-field exception is thrown instead of keeping false.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, descriptor)
        }
        return PlayerEvent.AdLinearityChanged(isLinear)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdLinearityChanged) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeBooleanElement(descriptor, 0, value.isLinear)
        enc.endStructure(descriptor)
    }
}
